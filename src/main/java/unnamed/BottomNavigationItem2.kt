package unnamed

import androidx.compose.runtime.MutableState

/**
 * Fields are untyped states that readers cast, so stored types must match.
 */
data class BottomNavigationItem2(
    val iconActive: MutableState<Int>,
    val iconInactive: MutableState<Int>,
    val label: MutableState<String>,
    val notificationAmount: MutableState<Int>,
    val displayNotificationBadgeAs: MutableState<BadgeStyle?>,
    val stackType: StackType,
)
