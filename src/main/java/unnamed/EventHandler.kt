/*
 * Handler that ignores its argument. A code of zero does nothing, and any other code shows an
 * error dialog with code 57.
 */
package unnamed

class EventHandler(val stateScopeContent: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (stateScopeContent) {
            0 -> return
            else -> DialogUtils.showAlertFragment(
                ErrorDialogModel(
                    errorCode = 57,
                    title = "Basic Title",
                    description = "Basic Text",
                )
            )
        }
    }
}
