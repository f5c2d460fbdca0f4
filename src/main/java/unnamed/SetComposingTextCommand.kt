/*
 * Applies composing text to a TextEditBuffer by replacing the active composition, or the selection
 * when none exists. Non-empty text is then marked as the new composition, and the selection
 * collapses at a clamped cursor. Equality and hashing use only the text string and
 * newCursorPosition.
 */
package unnamed

internal class SetComposingTextCommand(text: String, val newCursorPosition: Int) : EditCommand {
    val text = AnnotatedText(6, text, null)

    override fun apply(buffer: TextEditBuffer) {
        val compositionStart = buffer.compositionStart
        // A value of -1 means no composition is active.
        if (compositionStart != -1) {
            buffer.replace(text.text, compositionStart, buffer.compositionEnd)
            if (text.text.isNotEmpty()) {
                buffer.setComposition(compositionStart, compositionStart + text.text.length)
            }
        } else {
            val selectionStart = buffer.selectionStart
            buffer.replace(text.text, selectionStart, buffer.selectionEnd)
            // candidates length is text.text's length cause this is setComposingText command
            if (text.text.isNotEmpty()) {
                buffer.setComposition(selectionStart, selectionStart + text.text.length)
            }
        }

        // A selection that still spans text yields -1 as the base cursor.
        val cursor = when {
            buffer.selectionStart != buffer.selectionEnd -> -1
            else -> buffer.selectionEnd
        }

        // A positive value counts from the cursor, so cursor 5 with value 1 gives 5. Other values
        // count back past the text, so cursor 5 with text abc and value 0 gives 2. The result is
        // clamped to 0 through the content length.
        val newCursor = when {
            newCursorPosition > 0 -> cursor + newCursorPosition - 1
            else -> cursor + newCursorPosition - text.text.length
        }.coerceIn(0, buffer.content.length)

        buffer.setSelection(newCursor, newCursor)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetComposingTextCommand) return false

        if (text.text != other.text.text) return false
        if (newCursorPosition != other.newCursorPosition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.text.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String {
        return "SetComposingTextCommand(text='${text.text}', newCursorPosition=$newCursorPosition)"
    }
}
