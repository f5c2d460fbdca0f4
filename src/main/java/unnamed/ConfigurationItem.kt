/*
 * Immutable snapshot of input, read-only, quick-action title, blocker and unread-count state.
 */
package unnamed

data class ConfigurationItem(
    val inputEnabled: Boolean,
    val isReadOnly: Boolean,
    val quickActionsTitle: String,
    val inputBlocker: InputBlocker?,
    val unreadMessagesCount: Int,
)
