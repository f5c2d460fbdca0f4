/*
 * Callback that reports a chats long-click analytics event and ignores which button was clicked.
 */
package unnamed

class ChatLongClickTracker : Function1<DebugMenuButton, Unit> {
    override fun invoke(it: DebugMenuButton) {
        AnalyticsTracker.trackEvent("pp_chats_long_clicked", null)
    }
}
