/*
 * Tracks the feedback-clicked analytics event, without parameters, on each invocation.
 */
package unnamed

class FeedbackClickAction : (DebugMenuButton) -> Unit {

    override fun invoke(it: DebugMenuButton) {
        AnalyticsTracker.trackEvent("pp_settings_feedback_clicked", null)
    }
}
