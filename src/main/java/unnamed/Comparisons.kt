package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the serialized type name; both fields become null when absent. The menu and
 * the view configuration both carry it.
 */
@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.menu.Comparisons")
data class Comparisons(
    val componentId: String? = null,
    val items: List<WishlistItem>? = null
)
