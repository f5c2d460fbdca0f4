package unnamed

/**
 * The editable characters of a [TextBuilder]: starts as a copy of [text]; [replace] swaps a range
 * for (part of) another text.
 */
class TextBufferStore(text: CharSequence) : CharSequence {
    private val chars = StringBuilder(text)

    override val length: Int get() = chars.length

    override fun get(index: Int): Char = chars[index]

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = chars.subSequence(startIndex, endIndex)

    /** Replaces [start] until [end] with [text] from [textStart] until [textEnd]. */
    fun replace(start: Int, end: Int, text: CharSequence, textStart: Int = 0, textEnd: Int = text.length) {
        chars.replace(start, end, text.subSequence(textStart, textEnd).toString())
    }

    override fun toString(): String = chars.toString()
}
