/*
 * Serializable item with optional imageUrl and text, each decoded as null when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.data.ItemX")
data class ItemX(
    @SerialName("imageUrl")
    var imageUrl: String? = null,
    @SerialName("text")
    var text: String? = null
)
