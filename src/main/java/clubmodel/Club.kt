/*
 * A club in the model layer: id, name and a code that may be absent.
 */
package clubmodel

data class Club(
    val id: Int,
    val name: String,
    val code: String?,
)
