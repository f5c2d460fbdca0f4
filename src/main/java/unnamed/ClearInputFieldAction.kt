package unnamed

/**
 * The clear button of an [InputFieldState] (AttachmentTextCondition's `ClearInputAction(text)`; the
 * first-commit ClearInputAction is the focus handler): empties the text and tells the field's listener.
 */
class ClearInputFieldAction(private val state: InputFieldState) : () -> Unit {
    override fun invoke() {
        state.text.value = ""
        state.onValueChange("")
    }
}
