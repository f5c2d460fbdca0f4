/*
 * Serializable pair of a component id and wishlist items; both are nullable and default to null
 * when missing.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.menu.AllComparisons")
data class AllComparisons (
    var componentId: String? = null,
    var items: List<WishlistItem>? = null
)
