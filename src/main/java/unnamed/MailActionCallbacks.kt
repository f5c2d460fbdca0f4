/*
 * Per-mail actions, each taking a string and defaulting to a no-op.
 */
package unnamed

class MailActionCallbacks(
        val onArchive: (String) -> Unit = {},
        val onUnArchive: (String) -> Unit = {},
        val onMarkAsRead: (String) -> Unit = {},
        val onMarkAsUnread: (String) -> Unit = {},
)
