package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The bottom navigation as the backend sends it: its items (NavigationItemRemote). A missing key
 * decodes as null, which the domain mapper rejects.
 */
@Serializable
data class BottomNavigationResponse(
    @SerialName("navigation_items")
    val navigationItems: List<NavigationItemRemote>? = null,
)
