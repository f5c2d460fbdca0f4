/*
 * Ignores its scope and shows an alert dialog built from an ApiError with a blank API name, a new
 * plain Exception and a reload callback that does nothing.
 */
package unnamed

import unnamed.ApiError2 as ApiError

class ReportErrorAction : (ActionScope) -> Unit {
    override fun invoke(scope: ActionScope) {
        EventBus.showAlertFragment(
            ApiErrorHelper.buildErrorDialog(
                ApiError(
                    apiName = "",
                    throwable = Exception(),
                    reloadCallback = { })
            )
        )
    }
}
