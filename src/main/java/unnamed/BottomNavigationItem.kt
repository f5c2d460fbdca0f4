package unnamed

/**
 * Represents a bottom navigation item, including its appearance and behaviour.
 *
 * @param selectedIcon The icon to display when the item is active.
 * @param icon The icon to display when the item is inactive.
 * @param label The item's textual label.
 * @param notificationAmount The number of notifications to display on the item as a badge.
 * @param displayNotificationBadgeAs The type of notification badge to display.
 * @param pluginStack The plugin stack belonging to the item.
 */
data class BottomNavigationItem(
    val selectedIcon: MutableState5<PixelVectorDrawable?>,
    val icon: MutableState5<PixelVectorDrawable?>,
    val label: MutableState5<String?>,
    val notificationAmount: MutableState5<Int?>,
    val displayNotificationBadgeAs: MutableState5<NotificationBadgeDisplay?>,
    val pluginStack: BottomNavTab,
) {
    /** [selectedIcon] under the name the item content and the tab row read. */
    val iconActive: MutableState5<PixelVectorDrawable?> get() = selectedIcon

    /** [icon] under the name the item content and the tab row read. */
    val iconInactive: MutableState5<PixelVectorDrawable?> get() = icon

    /**
     * Opens the item's stack: its stack page on the events web base URL (web_base_url, as the events plugin builds its
     * stack links), fired through the core navigation (BottomNavigation's click).
     */
    fun onClick() = HomeServices.get().navigationService.navigateTo(
        android.net.Uri.parse(de.talrato.profis.partner.plugin.events.EventsPlugin.services.remoteConfigService.currentEnvironment.currentEnv)
            .buildUpon().path(pluginStack.path).toString()
    )
}
