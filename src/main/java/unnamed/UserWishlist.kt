/*
 * Serializable wishlist model with an optional component id and item list, both defaulting to null
 * when missing.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.menu.UserWishlist")
data class UserWishlist(
    var componentId: String? = null,
    var items: List<WishlistItem>? = null,
)
