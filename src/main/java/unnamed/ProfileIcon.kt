/*
 * A profile image URL, badge flag and optional notification count.
 */
package unnamed

data class ProfileIcon(
    val profileImageUrl: String,
    val showNotificationBadge: Boolean,
    val notificationCount: Int?,
)
