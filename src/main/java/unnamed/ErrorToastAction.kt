/*
 * Looks up the display-error label and shows it as an alert dialog through the event bus, ignoring
 * the scope.
 */
package unnamed

class ErrorToastAction : (ActionScope) -> Unit {
    override fun invoke(scope: ActionScope) {
        val s = StringResources.getStringRes(R.string.bs_err_label_display)
        EventBus.showAlertFragment(
            ErrorDialogModel(57, null, s)
        )
    }
}
