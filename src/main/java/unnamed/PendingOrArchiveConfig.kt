package unnamed

/**
 * The customer inbox's archive entry as InboxCustomerRepository keeps it: the archive's link and the
 * number of unread archived quotes (both empty until the archive config is loaded).
 */
data class PendingOrArchiveConfig(
    val navigationUrl: String = "",
    val unreadCount: Int = 0,
)
