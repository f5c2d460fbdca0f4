/*
 * Debug menu action that posts the analytics event for closing the inbox tutorial screen, passing
 * null as the second argument.
 */
package unnamed

import unnamed.AnalyticsTracker.deviceModel as trackingTag
import unnamed.AnalyticsTracker.trackEvent as postEvent

class TutorialClosedTracker : (DebugMenuButton) -> Unit {
    override fun invoke(debugMenuButton: DebugMenuButton) {
        val tag = trackingTag
        val category = EventCategory.FUNCTIONAL
        postEvent("pp_inbox_tutorialScreen_closed_cta", null)
    }
}
