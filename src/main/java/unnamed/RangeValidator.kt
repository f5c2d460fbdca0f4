package unnamed

/**
 * Collapses the selection of a [TextBuilder] to the end of its buffer.
 */
object RangeValidator {

    @JvmStatic
    fun moveCursorToBufferEnd(builder: TextBuilder) {
        val length = builder.buffer.length
        val end = builder.buffer.length + 1
        // end is length + 1, so this fails only for a negative length.
        if (length < 0 || length >= end) {
            throw IllegalArgumentException("Expected $length to be in [0, $end)")
        }
        // Equal start and end collapse the selection to a cursor.
        builder.selection = RangeUtil.packTextRange(length, length)
    }
}
