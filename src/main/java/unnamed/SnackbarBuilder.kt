/*
 * Fills a snackbar builder with the logoutBody message, formatted with the app link source's name,
 * plus the given dismiss value, a white color and a close action.
 */
package unnamed

import android.content.ContextWrapper

class SnackbarBuilder(
    private val appLinkSource: AppLinkSource,
    private val onDismiss: String
) : (SnackBarBuilder) -> Unit {
    override fun invoke(snackBarBuilder: SnackBarBuilder) {
        // Uses the tracked activity's resources when there is one, otherwise the application
        // context wrapper, and throws if neither exists.
        val context: ContextWrapper = ActivityTracker.currentActivity
            ?: requireNotNull(ApplicationHolder.contextWrapper())
        snackBarBuilder.message = context.resources.getString(R.string.logoutBody, appLinkSource.name)
        snackBarBuilder.onDismiss = onDismiss
        snackBarBuilder.color = R.color.white.getColorRes()
        snackBarBuilder.action = SnackbarAction("close", icon = R.drawable.ms_ic_close.getDrawableRes()) {

        }
    }
}
