/*
 * A serializable product item from the network. Every field is optional and defaults to null when
 * absent, and cms is decoded with Cms.Serializer.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.product.Item")
data class ProductItem(
    @SerialName("cms") @Serializable(with = Cms.Serializer::class) val cms: Cms? = null,
    @SerialName("default") val default: Boolean? = null,
    @SerialName("id") val id: Int? = null,
    @SerialName("key") val key: String? = null,
    @SerialName("title") val title: String? = null,
)
