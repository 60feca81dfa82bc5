/*
 * Checks by reflection that each static field of ResourceHandles is a LocalizedText whose ids
 * equal the numbers in the field's name, left to right, and pins the field counts.
 */
package app.resources

import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test
import text.LocalizedText

class ResourceHandlesTest {

    @Test
    fun `every handle holds the ids its name gives, in order`() {
        val fields = ResourceHandles::class.java.declaredFields.filter { Modifier.isStatic(it.modifiers) }
        for (field in fields) {
            // For example, a name holding 12 and then 34 must carry ids [12, 34].
            val ids = Regex("\\d+").findAll(field.name).map { it.value.toInt() }.toList()
            assertEquals(field.name, ids, (field.get(null) as LocalizedText).ids)
        }
        assertEquals(882, fields.size)
        assertEquals(36, fields.count { it.name.contains("And") })
    }
}
