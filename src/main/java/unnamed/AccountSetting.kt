package unnamed

/**
 * notificationAmount can be null even when showNotificationBadge is true.
 */
data class AccountSetting(
    val title: String,
    val description: String?,
    val iconUrl: String?,
    val showNotificationBadge: Boolean,
    val notificationAmount: Int?,
    val url: String?
)
