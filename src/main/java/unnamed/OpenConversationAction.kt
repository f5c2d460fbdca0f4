/*
 * A debug menu button action that only records the "pp_jobs_open_conversation" analytics event.
 */
package unnamed

class OpenConversationAction : (DebugMenuButton) -> Unit {
    override fun invoke(it: DebugMenuButton) {
        AnalyticsTracker.trackEvent("pp_jobs_open_conversation", null)
    }
}
