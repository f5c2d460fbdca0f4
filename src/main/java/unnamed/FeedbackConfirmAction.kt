/*
 * Debug-menu button action that logs the feedback-dialog confirm click to analytics.
 */
package unnamed

class FeedbackConfirmAction : (DebugMenuButton) -> Unit {
    override fun invoke(p1: DebugMenuButton) {
        Analytics.trackEvent("pp_feedback_dialog_confirm_clicked", null)
    }
}
