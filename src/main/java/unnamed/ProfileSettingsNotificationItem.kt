package unnamed

/**
 * An item that represents a notification section.
 * It has three properties (key, count and displayAs) to define an item.
 */
data class ProfileSettingsNotificationItem(
    val key: String,
    val count: Int,
    val displayAs: String,
)
