/*
 * Replaces a text field's whole content with the given text, reports the new state to
 * onTextChanged and always returns true.
 */
package unnamed

class TextStateUpdater(private val controller: TextFieldController, private val keyValueSink: KeyValueSink) :
    Function1<AnnotatedText, Boolean> {
    override fun invoke(annotatedText: AnnotatedText): Boolean {
        val textLayoutInput = controller.textLayoutInput
        val onTextChanged = controller.onTextChanged
        if (textLayoutInput != null) {
            // When a layout input exists, delete-all and then commit are applied to the current
            // edit state, and the result is also forwarded to the layout input.
            val commands = listOf<EditCommand?>(DeleteAllCommand(), CommitTextCommand(annotatedText, 1))
            val newEditState = controller.textState.applyCommands(commands)
            textLayoutInput.forward(
                null,
                newEditState
            )
            onTextChanged(newEditState)
        } else {
            val plainText = annotatedText.text
            // Without one, a fresh state is built from the plain text with the cursor at its end,
            // so "abc" gives the range 3 to 3.
            onTextChanged(
                EditState(
                    4,
                    plainText,
                    packTextRange(
                        plainText.length,
                        plainText.length
                    )
                )
            )
        }
        return true
    }

}
