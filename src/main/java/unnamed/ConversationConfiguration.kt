package unnamed

/**
 * A conversation's stored settings from the sync response (SyncConversationData): the compose area's headline,
 * whether input is enabled or the conversation read-only, the input blocker's texts and call to action, and the
 * unread count.
 */
data class ConversationConfiguration(
    val id: String,
    val composeAreaHeadline: String,
    val messageInputEnabled: Boolean,
    val isReadOnly: Boolean,
    val inputBlockerHeadline: String,
    val inputBlockerContent: String,
    val inputBlockerCtaLabel: String,
    val inputBlockerCtaUrl: String,
    val inputBlockerCtaIcon: String,
    val unreadMessagesCount: Int,
)
