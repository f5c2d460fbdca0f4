/*
 * Configures a snackbar builder from a message, action text and callback. It sets duration 0,
 * accent action color, nearly-black text, and an action whose click runs the callback.
 */
package unnamed

import unnamed.ResourceLookup.getColor

class SnackConfigurer(
    private val message: String,
    private val actionText: String,
    private val onAction: () -> Unit
) : (SnackBarBuilder) -> Unit {
    override fun invoke(snack: SnackBarBuilder) {
        snack.message = message
        snack.duration = 0
        snack.actionColor = getColor(R.color.accent)
        snack.textColor = getColor(R.color.nearly_black)
        snack.action = SnackbarAction(
                actionText,
                getColor(R.color.accent),
                clickAction = onAction
        )
    }
}
