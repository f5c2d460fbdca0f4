package unnamed

/**
 * A text field's focus callback (TextFieldState's focus change) that hands each change on to
 * [onFocusChange], as the search field passes its caller's callback.
 */
class FocusChangeCallback(private val onFocusChange: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        onFocusChange(hasFocus)
    }
}
