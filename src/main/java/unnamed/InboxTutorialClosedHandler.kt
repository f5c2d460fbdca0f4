/*
 * Tracks the inbox tutorial close event, with no parameters, each time it is invoked with a debug
 * menu button.
 */
package unnamed

class InboxTutorialClosedHandler : (DebugMenuButton) -> Unit {
    override fun invoke(button: DebugMenuButton) {
        AnalyticsTracker.deviceModel
        val category = EventCategory.FUNCTIONAL
        AnalyticsTracker.trackEvent("pp_inbox_tutorialScreen_closed_x", null)
    }
}
