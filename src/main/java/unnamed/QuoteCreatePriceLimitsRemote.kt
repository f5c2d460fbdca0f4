/*
 * Remote settings for the lowest and highest price allowed for a quote, both in cents; each stays
 * null when its serialized key is missing.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.settings.quotecreatepricelimits.QuoteCreatePriceLimitsRemote")
data class QuoteCreatePriceLimitsRemote(
    @SerialName("max_price_in_cent")
    val maxPriceInCent: Int? = null,
    @SerialName("min_price_in_cent")
    val minPriceInCent: Int? = null,
)
