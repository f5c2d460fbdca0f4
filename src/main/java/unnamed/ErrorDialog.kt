/*
 * An alert dialog, bound to the currently tracked activity, that tells the user an app is not
 * installed and offers download and cancel buttons. Constructing it throws
 * IllegalArgumentException when no activity is current.
 */
package unnamed

import android.content.ContextWrapper

class ErrorDialog : BaseAlertDialog(
    controller = ActivityTracker.getCurrentActivity()
        ?: throw IllegalArgumentException("Required value was null.")
) {
    fun showDialog() {
        // The error-showing flag is cleared before the dialog is built.
        AppState.isErrorShowing = false
        val formatArgs = arrayOf(ResourceUtils.getStringRes(R.string.referral_sdk_share_readable_app_name))
        // Falls back to the application context when no activity is current, and throws only if
        // both are null.
        val context: ContextWrapper = ActivityTracker.getCurrentActivity()
            ?: AppContextHolder.application
            ?: throw IllegalArgumentException("Required value was null.")
        setMessage(
            context.resources.getString(R.string.common_the_app_not_installed_message, *formatArgs)
        )
        setTitle(R.string.common_the_app_not_installed_title)
        setPositiveButton(R.string.common_the_app_not_installed_download_button, null)
        setNegativeButton(R.string.common_cancel, null)
        val dialog = create()
        // Both buttons use throttled listeners; the second one finishes the activity.
        dialog.s.i.setThrottledClickListener(ErrorDialogButtonAction(this, 0))
        dialog.s.l.setThrottledClickListener(FinishActivityListener())
    }
}
