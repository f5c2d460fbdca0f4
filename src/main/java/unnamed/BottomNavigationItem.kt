package unnamed

/**
 * Represents a bottom navigation item, including its appearance and behaviour.
 *
 * @param iconActive The icon to display when the item is active.
 * @param iconInactive The icon to display when the item is inactive.
 * @param label The item's textual label.
 * @param notificationAmount The number of notifications to display on the item as a badge.
 * @param displayNotificationBadgeAs The type of notification badge to display.
 * @param pluginStack The plugin stack belonging to the item.
 */
data class BottomNavigationItem(
    val iconActive: MutableState5<PixelVectorDrawable?>,
    val iconInactive: MutableState5<PixelVectorDrawable?>,
    val label: MutableState5<Int?>,
    val notificationAmount: MutableState5<Int?>,
    val displayNotificationBadgeAs: MutableState5<NotificationBadgeDisplay?>,
    val pluginStack: BottomNavTab,
)
