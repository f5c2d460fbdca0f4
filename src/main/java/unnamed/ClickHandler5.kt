package unnamed

/**
 * The default text-update callback of a text field (TextFieldState2.onUpdateText): it ignores the
 * text, like IgnoreUnusedLambda does for the focus callback. [kind] is the compiled lambda's id.
 */
class ClickHandler5(private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
    }
}
