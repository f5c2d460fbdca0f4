/*
 * Returns false without any edit when the field is disabled or not editable; otherwise applies the
 * text and returns true.
 */
package unnamed

/**
 * Commits the text through the active input session, or, without one, replaces the
 * selected range and puts the cursor behind the inserted text.
 */
class TextEditLambda(
    val isEnabled: Boolean,
    val isEditable: Boolean,
    val state: TextFieldController,
    val clipboard: KeyValueSink,
    val selection: EditState,
) :
    (AnnotatedText) -> Boolean {
    override fun invoke(text: AnnotatedText): Boolean {
        if (!isEnabled || !isEditable) return false
        val layoutCoordinates = state.textLayoutInput
        if (layoutCoordinates != null) {
            // With a session, any in-progress composition is finished before the text is
            // committed, and the resulting state is forwarded to the session and reported.
            val paste = listOf(
                FinishComposingEdit(),
                CommitTextEdit(text, 1),
            )
            val edited = state.textState.applyCommands(paste)

            layoutCoordinates.forward(
                oldTextFieldState = null,
                newTextFieldState = edited,
            )
            state.onTextChanged(edited)
        } else {
            val range = selection.range
            // range packs the start in its high 32 bits and the end in its low 32; replacing 2..5
            // of "hello world" with "ab" gives "heab world" and cursor 4.
            val start = (range shr 32).toInt()
            val replaced = selection.annotatedText.text
                .replaceRange(start, (range and 0xffffffffL).toInt(), text)
                .toString()
            val cursor = text.text.length + start
            state.onTextChanged(
                EditState(4, replaced, TextRangeKt.packTextRange(cursor, cursor)),
            )
        }
        return true
    }
}
