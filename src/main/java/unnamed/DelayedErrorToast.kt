/*
 * Waits 500 ms, then shows an error alert with the video-not-started title and body. Cancelling
 * during the delay means no alert appears.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedErrorToast {
    suspend fun run() {
        delay(500)
        showAlertFragment(
            ErrorDialogModel(
                title = getStringRes(de.talrato.profis.partner.plugin.yalivod.common.R.string.error_dialog_video_not_started_title),
                body = getStringRes(de.talrato.profis.partner.plugin.yalivod.common.R.string.error_dialog_video_not_started_body),
            ),
        )
    }
}
