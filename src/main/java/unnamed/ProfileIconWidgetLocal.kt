/*
 * Holds a profile icon's product code, image URL, badge flag and optional count.
 */
package unnamed

data class ProfileIconWidgetLocal(
    val productCode: String,
    val profileImageUrl: String,
    val showNotificationBadge: Boolean,
    val notificationCount: Int?
)
