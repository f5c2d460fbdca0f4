/*
 * Ignores its button argument and tracks the open-conversation analytics event.
 */
package unnamed

class ChatOpenTracker : (DebugMenuButton) -> Unit {
    override fun invoke(it: DebugMenuButton) {
        AnalyticsTracker.deviceModel.also {
            AnalyticsTracker.trackEvent("pp_chats_open_conversation", null)
        }
    }
}
