/*
 * Commits text into an EditingBuffer, replacing the active composition if there is one
 * (compositionStart != -1), or else the current selection. It then collapses the selection to a
 * cursor placed relative to the inserted text. Equality and hashing compare only the plain text
 * and newCursorPosition.
 */
package unnamed

import kotlin.ranges.coerceIn

class CommitTextCommand constructor(
    val annotatedText: AnnotatedText,
    val newCursorPosition: Int
): EditCommand {

    constructor(text: String, newCursorPosition: Int) : this(AnnotatedText(text), newCursorPosition)

    override fun apply(buffer: EditingBuffer) {
        with(buffer) {
            if (compositionStart != -1) {
                this.replace(annotatedText.text, compositionStart, compositionEnd)
            } else {
                this.replace(annotatedText.text, selectionStart, selectionEnd)
            }
            // Collapsed cursor after the replacement, or -1 while a range is selected
            val cursor = if (selectionStart == selectionEnd) selectionEnd else -1
            // A positive value counts from the end of the inserted text: with the cursor at 5, a
            // value of 1 gives 5. Zero or negative counts back from its start: inserting "abc"
            // leaves the cursor at 5, so 0 gives 5 + 0 - 3 = 2.
            val newCursorInBuffer = if (newCursorPosition > 0) {
                cursor + newCursorPosition - 1
            } else {
                cursor + newCursorPosition - annotatedText.text.length
            }

            // Clamping keeps large offsets, and the -1 from a non-collapsed selection, inside
            // 0..length.
            val newCursor = newCursorInBuffer.coerceIn(0, gapBuffer.length)
            setSelection(newCursor, newCursor)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommitTextCommand) return false
        return annotatedText.text == other.annotatedText.text && newCursorPosition == other.newCursorPosition
    }

    override fun hashCode(): Int {
        var result = annotatedText.text.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String {
        return "CommitTextCommand(text='${annotatedText.text}', newCursorPosition=$newCursorPosition)"
    }
}
