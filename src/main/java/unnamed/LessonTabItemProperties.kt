package unnamed

import androidx.compose.runtime.MutableState

/*
 * The lessons bottom bar item (BottomNavigationItem2) under the member names LifecycleResumedLambda updates its badge
 * by (it imports the item as LessonItem).
 */

/** The item's stack. */
val BottomNavigationItem2.type: StackType
    get() = stackType

/** The item's badge count. */
val BottomNavigationItem2.count: MutableState<Int>
    get() = notificationAmount

/** How the item's badge shows; null without a badge. */
val BottomNavigationItem2.indicator: MutableState<BadgeStyle?>
    get() = displayNotificationBadgeAs
