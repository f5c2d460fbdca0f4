/*
 * Maps a bottom-navigation API response to the domain state for one user. Missing strings become
 * empty, and missing required parts throw.
 */
package unnamed

import java.util.Locale
import unnamed.BottomNavigationEntry as NavigationItem
import unnamed.BottomNavigationState2 as BottomNavigationState

/** PartnerConfigLoader's form: the API answer as the domain's bottom navigation of [userId]. */
object DomainMapper {
    fun toDomain(dto: BottomNavigationResponse, userId: String): BottomNavigationState = dto.toDomain(userId)
}

fun BottomNavigationResponse.toDomain(userId: String): BottomNavigationState {
    return BottomNavigationState(
        userId = userId,
        navigationItems = requireNotNull(navigationItems).map { item ->
            NavigationItem(
                iconUrl = item.icon ?: "",
                inactiveIconUrl = item.inactiveIcon ?: "",
                title = item.title ?: "",
                unreadCount = toCount(item.unreadCount),
                stackType = item.stackName?.let {
                    // The stack name is upper-cased with Locale.ROOT and matched to a StackType. A
                    // missing or unknown name becomes null and throws IllegalArgumentException,
                    // and a null navigationItems list fails at requireNotNull.
                    try {
                        StackType.valueOf(it.uppercase(Locale.ROOT))
                    } catch (e: Exception) {
                        null
                    }
                } ?: throw IllegalArgumentException("Required value was null."),
                rawUrl = item.url ?: ""
            )
        }
    )
}
