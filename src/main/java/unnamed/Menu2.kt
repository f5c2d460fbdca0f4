/*
 * A serializable menu model whose seven sections all default to null, so a payload that leaves out
 * any section still decodes. The serial name is fixed explicitly rather than taken from the Kotlin
 * class.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.partner.core.appdata.network.models.menu.Menu")
data class Menu2(
    var allComparisons: AllComparisons? = null,
    var comparisons: Comparisons? = null,
    var home: HomeMenu? = null,
    var left: MenuLeft? = null,
    var phoneSupport: PhoneSupport? = null,
    var userProfile: UserProfile? = null,
    var userWishlist: UserWishlist? = null
) {
    /**
     * Written by hand so the printed name is Menu, not the data class default of Menu2.
     */
    override fun toString(): String =
        "Menu(allComparisons=$allComparisons, comparisons=$comparisons, home=$home, left=$left, phoneSupport=" +
            "$phoneSupport, userProfile=$userProfile, userWishlist=$userWishlist)"
}
