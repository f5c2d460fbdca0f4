package unnamed

/** The portal debug menu's tracking item "Chats Action Archive Sent": sends the pp_chats_action_archive_sent event, as its sibling trackers send theirs. */
class ChatsArchiveSentTracking : (DebugMenuButton) -> Unit {
    override fun invoke(it: DebugMenuButton) {
        AnalyticsTracker.trackEvent("pp_chats_action_archive_sent", null)
    }
}
