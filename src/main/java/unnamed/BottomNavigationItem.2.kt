package unnamed

/**
 * Fields are untyped states that readers cast, so stored types must match.
 */
data class BottomNavigationItem(
    val iconActive: MutableState<*>,
    val iconInactive: MutableState<*>,
    val label: MutableState<*>,
    val notificationAmount: MutableState<*>,
    val displayNotificationBadgeAs: MutableState<*>,
    val pluginStack: StackType,
)
