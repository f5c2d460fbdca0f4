/*
 * Shows an alert with the generic error title and description, whose confirm action goes to
 * ErrorDialogConfirmListener; the ActionScope is unused.
 */
package unnamed

class ErrorDialogAction : (ActionScope) -> Unit {
    override fun invoke(scope: ActionScope) {
        DialogUtils.showAlertFragment(
            ErrorDialogModel(
                title = getStringRes(R.string.generic_error_title),
                text = getStringRes(R.string.generic_error_desc),
                onConfirmListener = ErrorDialogConfirmListener()
            )
        )
    }
}
