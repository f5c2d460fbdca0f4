package unnamed

/**
 * The text an edit command works on, with its selection and its composition (the span an input method
 * is still composing; -1 when there is none).
 */
class EditBuffer(text: String) {
    val gapBuffer: StringBuilder = StringBuilder(text)

    var selectionStart: Int = text.length
        private set
    var selectionEnd: Int = text.length
        private set
    var compositionStart: Int = NOWHERE
        private set
    var compositionEnd: Int = NOWHERE
        private set

    val text: CharSequence get() = gapBuffer
    val content: CharSequence get() = gapBuffer

    fun charAt(index: Int): Char = gapBuffer[index]

    /** Replaces [start, end) with [text]; the cursor goes after the new text and the composition ends. */
    fun replace(text: String, start: Int, end: Int) {
        checkRange(start, end)
        val from = minOf(start, end)
        gapBuffer.replace(from, maxOf(start, end), text)
        selectionStart = from + text.length
        selectionEnd = from + text.length
        compositionStart = NOWHERE
        compositionEnd = NOWHERE
    }

    /** Deletes [start, end); selection and composition move with the text that stays. */
    fun delete(start: Int, end: Int) {
        checkRange(start, end)
        val from = minOf(start, end)
        val to = maxOf(start, end)
        gapBuffer.delete(from, to)
        selectionStart = shifted(selectionStart, from, to)
        selectionEnd = shifted(selectionEnd, from, to)
        if (compositionStart != NOWHERE) {
            compositionStart = shifted(compositionStart, from, to)
            compositionEnd = shifted(compositionEnd, from, to)
            if (compositionStart == compositionEnd) {
                compositionStart = NOWHERE
                compositionEnd = NOWHERE
            }
        }
    }

    fun setSelection(start: Int, end: Int) {
        checkRange(start, end)
        selectionStart = start
        selectionEnd = end
    }

    fun setComposition(start: Int, end: Int) {
        checkRange(start, end)
        require(start < end) { "Do not set reversed or empty range: $start > $end" }
        compositionStart = start
        compositionEnd = end
    }

    override fun toString(): String = gapBuffer.toString()

    private fun checkRange(start: Int, end: Int) {
        if (start !in 0..gapBuffer.length) throw IndexOutOfBoundsException("start ($start) offset is outside of text region ${gapBuffer.length}")
        if (end !in 0..gapBuffer.length) throw IndexOutOfBoundsException("end ($end) offset is outside of text region ${gapBuffer.length}")
    }

    private fun shifted(position: Int, from: Int, to: Int): Int = when {
        position <= from -> position
        position >= to -> position - (to - from)
        else -> from
    }

    companion object {
        const val NOWHERE: Int = -1
    }
}

/** The same buffer under the name CompositeListener takes. */
typealias Editor = EditBuffer

/** The same buffer under the name CommitTextCommand and SetSelectionCommand take. */
typealias EditingBuffer = EditBuffer
