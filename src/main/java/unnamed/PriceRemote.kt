/*
 * Serializable price model mapping serial keys name and label to title and subtitle; absent fields
 * default to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.events.features.quote.datasources.remote.remotemodel.PriceRemote")
data class PriceRemote(
    @SerialName("name")
    val title: String? = null,
    @SerialName("label")
    val subtitle: String? = null,
    val price: String? = null
)
