/*
 * Serializable product whose mutable item list is null unless set.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.product.Product")
data class Product2(
    var items: List<ProductItem>? = null,
)
