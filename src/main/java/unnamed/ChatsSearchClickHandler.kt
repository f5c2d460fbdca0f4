/*
 * Debug menu button click handler that sends one analytics event and ignores the button.
 */
package unnamed

/** Fires `pp_chats_search_clicked`. */
class ChatsSearchClickHandler : (DebugMenuButton) -> Unit {
    override fun invoke(button: DebugMenuButton) {
        AnalyticsTracker.trackEvent("pp_chats_search_clicked", null)
    }
}
