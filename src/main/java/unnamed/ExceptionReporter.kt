/*
 * Debug-menu action that shows the dialog built for an empty-message API error.
 */
package unnamed

import unnamed.ApiError2 as ApiError

class ExceptionReporter:(DebugMenuButton) -> Unit{
    override fun invoke(it: DebugMenuButton) {
        showAlertFragment(ApiErrorHelper.buildErrorDialog(ApiError("", Exception())))
    }

}
