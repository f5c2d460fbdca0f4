/*
 * A serializable product with an optional image and id, whose serial name is fixed by @SerialName.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.data.Product")
data class Product(
    var image: ImageData? = null,
    var productId: Int? = null
)
