/*
 * Serializable remote price group: JSON description maps to subtitle and options to priceItems,
 * and every field defaults to null when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.events.features.quote.datasources.remote.remotemodel.PriceGroupRemote")
data class PriceGroupRemote(
    val title: String? = null,
    @SerialName("description")
    val subtitle: String? = null,
    @SerialName("options")
    val priceItems: List<PriceRemote>? = null
)
