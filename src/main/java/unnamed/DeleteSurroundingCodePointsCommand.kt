/*
 * Edit command that deletes a given number of Unicode code points on each side of the selection,
 * counting a high/low surrogate pair as one code point. apply walks outward from selectionStart
 * and selectionEnd to find the char range, then deletes the trailing range before the leading one.
 */
package unnamed

data class DeleteSurroundingCodePointsCommand(
    /**
     * Number of code points to delete before cursor, 0 to delete none.
     */
    val lengthBeforeCursor: Int,
    /**
     * Number of code points to delete after cursor, 0 to delete none.
     */
    val lengthAfterCursor: Int
) : EditCommand {
    init {
        require(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0) {
            "Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " +
                    "$lengthBeforeCursor and $lengthAfterCursor respectively."
        }
    }

    override fun apply(editBuffer: EditBuffer) {
        var startIndex = editBuffer.selectionStart
        repeat(lengthBeforeCursor) {
            // Two chars must lie behind startIndex to test for a pair; with one or none left, the
            // start snaps to 0. Example: selectionStart 3 with a pair at 1..2 moves to 1 for one
            // code point.
            if (startIndex > 1) {
                val startChar = editBuffer.charAt(startIndex - 2)
                val endChar = editBuffer.charAt(startIndex - 1)

                val codePointCharCount = if (startChar.isHighSurrogate() && endChar.isLowSurrogate()) {
                    2
                } else {
                    1
                }
                startIndex -= maxOf(1, codePointCharCount)
            } else {
                startIndex = 0
                return@repeat
            }
        }
        var endIndex = editBuffer.selectionEnd
        repeat(lengthAfterCursor) {
            // Mirror of the backward walk: with fewer than two chars from endIndex, endIndex
            // clamps to the text length.
            if (endIndex + 1 < editBuffer.text.length) {
                val startChar = editBuffer.charAt(endIndex)
                val endChar = editBuffer.charAt(endIndex + 1)

                val codePointCharCount = if (startChar.isHighSurrogate() && endChar.isLowSurrogate()) {
                    2
                } else {
                    1
                }
                endIndex += maxOf(1, codePointCharCount)

            } else {
                endIndex = editBuffer.text.length
                return@repeat
            }
        }
        // The trailing range is deleted first, so the chars before selectionStart are unchanged
        // and startIndex still points at the same place.
        editBuffer.delete(editBuffer.selectionEnd, endIndex)
        editBuffer.delete(startIndex, editBuffer.selectionStart)
    }

    override fun toString(): String =
        "DeleteSurroundingTextInCodePointsCommand(" +
                "lengthBeforeCursor=$lengthBeforeCursor, " +
                "lengthAfterCursor=$lengthAfterCursor)"

}
