/*
 * Ignores the callback argument; unless the modifier passed at construction is 0, it shows an
 * alert with the default error title and the logout message.
 */
package unnamed

class ActionHandler(val visibleStateModifier: Int) : Function1<Any, Unit> {
    override fun invoke(param: Any) {
        when (visibleStateModifier) {
            0 -> {
                // Nothing to do for the given text
            }
            else -> {
                DialogUtils.showAlertFragment(
                    ErrorDialogModel(
                        getStringRes(R.string.error_defaultTitle),
                        getStringRes(R.string.settings_logout_msg)
                    )
                )
            }
        }
    }
}
