package unnamed

import kotlinx.serialization.Serializable

/**
 * One tab of the craftsmen bottom navigation as the domain holds it (DomainMapper's fields) and as the
 * `bottom_navigation` row stores it, a JSON list in BottomNavigationState2.items.
 */
@Serializable
data class BottomNavigationEntry(
    val iconUrl: String,
    val inactiveIconUrl: String,
    val title: String,
    val unreadCount: Int,
    val stackType: StackType,
    val rawUrl: String,
) {
    /** [stackType] under the name the badge job (TabIconUpdateJob) reads. */
    val pluginStack: StackType get() = stackType

    /** The entry with another badge number (TabIconUpdateJob's form). */
    fun copy(badgeCount: Int): BottomNavigationEntry = copy(unreadCount = badgeCount)
}
