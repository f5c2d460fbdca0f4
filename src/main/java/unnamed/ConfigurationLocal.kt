/*
 * Value holding one conversation's input settings, read-only flag, input blocker texts and action,
 * and unread count.
 */
package unnamed

data class ConfigurationLocal(
    val conversationId: String,
    val quickActionsTitle: String,
    val messageInputEnabled: Boolean,
    val isReadOnly: Boolean,
    val inputBlockerTitle: String,
    val inputBlockerContent: String,
    val inputBlockerCtaLabel: String,
    val inputBlockerCtaUrl: String,
    val inputBlockerCtaIcon: String,
    val unreadMessagesCount: Int,
)
