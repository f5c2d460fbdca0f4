/*
 * Sends the pp_chats_show_match_clicked event to AnalyticsTracker, with null as the second
 * argument, on each invoke.
 */
package unnamed

class ShowMatchClickTracker : (DebugMenuButton) -> Unit {
    override fun invoke(it: DebugMenuButton) {
        val deviceModel = AnalyticsTracker.deviceModel
        val category = EventCategory.FUNCTIONAL

        AnalyticsTracker.trackEvent("pp_chats_show_match_clicked", null)
    }
}
