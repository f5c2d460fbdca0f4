/*
 * Debug menu action whose only effect is tracking the pp_chats_show_insights_clicked analytics
 * event.
 */
package unnamed

internal class ShowInsightsClickHandler() : (DebugMenuButton) -> Unit {
    override fun invoke(it: DebugMenuButton) {
        AnalyticsTracker.trackEvent(
            "pp_chats_show_insights_clicked",
            null,
        )
    }
}
