package unnamed

/**
 * The edit command a key input puts first in its batch (ScreenState.applyItems), as Compose's
 * FinishComposingTextCommand: ends the composition and keeps the text and the selection as they are.
 */
class NoOpCommand : EditCommand {
    override fun apply(buffer: TextEditBuffer) {
        val start = buffer.compositionStart
        val end = buffer.compositionEnd
        if (start == -1 || end == -1) return
        val selectionStart = buffer.selectionStart
        val selectionEnd = buffer.selectionEnd
        // Replacing the composed span with its own text ends the composition; the selection is then
        // put back.
        buffer.replace(buffer.content.subSequence(start, end).toString(), start, end)
        buffer.setSelection(selectionStart, selectionEnd)
    }

    override fun equals(other: Any?): Boolean = other is NoOpCommand

    override fun hashCode(): Int = this::class.hashCode()

    override fun toString(): String = "FinishComposingTextCommand()"
}
