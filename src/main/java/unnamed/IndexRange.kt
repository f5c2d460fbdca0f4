package unnamed

/**
 * Deletes [lengthBeforeCursor] chars before the selection and [lengthAfterCursor] chars after it (clamped to
 * the text); the selected text itself stays.
 */
class IndexRange(val lengthBeforeCursor: Int, val lengthAfterCursor: Int) : EditCommand {
    init {
        require(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0) {
            "Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " +
                "$lengthBeforeCursor and $lengthAfterCursor respectively."
        }
    }

    override fun apply(buffer: TextEditBuffer) {
        // The range after the selection goes first, so the selection start used below is unchanged.
        val end = buffer.selectionEnd
        buffer.delete(end, minOf(end.toLong() + lengthAfterCursor, buffer.content.length.toLong()).toInt())
        val start = buffer.selectionStart
        buffer.delete(maxOf(0L, start.toLong() - lengthBeforeCursor).toInt(), start)
    }

    override fun toString(): String =
        "DeleteSurroundingTextCommand(lengthBeforeCursor=$lengthBeforeCursor, lengthAfterCursor=$lengthAfterCursor)"
}
