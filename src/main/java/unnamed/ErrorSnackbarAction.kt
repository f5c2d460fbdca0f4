/*
 * When invoked with a DebugMenuButton, it shows an alert fragment through DialogUtils, built from
 * the generic backend error title and message strings.
 */
package unnamed

/** Shows error dialogs. */
class ErrorSnackbarAction : (DebugMenuButton) -> Unit {
    override fun invoke(view: DebugMenuButton) {
        val errorDialogModel = ErrorDialogModel(
            57,
            R.string.common_backend_error_generic_title.getStringRes(),
            R.string.common_backend_error_generic_message.getStringRes()
        )
        DialogUtils.showAlertFragment(errorDialogModel)
    }
}
