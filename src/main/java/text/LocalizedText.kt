package text

/** A text given by string resource ids, in the order they are shown. */
class LocalizedText(val ids: List<Int>) {
    constructor(id: Int) : this(listOf(id))
}
