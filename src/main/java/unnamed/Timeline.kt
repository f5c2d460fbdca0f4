/*
 * A serializable settings record for a timeline, holding flags, entry limits and a product list.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a key missing from the input decodes as
 * null. SerialName fixes the serial name regardless of the package.
 */
@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.data.Timeline")
data class Timeline(
    var enabled: Boolean? = null,

    var maxEntriesInWidget: Int? = null,

    var maxEntriesPerProduct: Int? = null,

    var products: List<Product>? = null,

    var showStatus: Boolean? = null,
)
