package unnamed

/**
 * The message input's trailing button (messageInputTrailingIcon, shown while text is entered): empties the
 * field's text the way a typed change sets it ([TextFieldState2.text], then [TextFieldState2.onUpdateText]).
 * [kind] is the compiled lambda's index and takes no part.
 */
class PlaceholderCallback(
    private val textState: TextFieldState2,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        textState.text.value = ""
        textState.onUpdateText("")
    }
}
