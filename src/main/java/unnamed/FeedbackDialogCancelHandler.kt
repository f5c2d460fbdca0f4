/*
 * Button callback that logs a feedback-dialog cancel click as an analytics event.
 */
package unnamed

import unnamed.AnalyticsTracker.trackEvent

class FeedbackDialogCancelHandler : (DebugMenuButton) -> Unit {
    override fun invoke(it: DebugMenuButton) {
        trackEvent("pp_feedback_dialog_cancel_clicked", null)
    }
}
