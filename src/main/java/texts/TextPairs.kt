package texts

import text.LocalizedText

object TextPairs {
    // one text from two string resources, first then second
    @JvmStatic
    fun of(first: Int, second: Int) = LocalizedText(listOf(first, second))
}
