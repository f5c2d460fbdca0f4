/*
 * Serializable upper and lower quote price bounds in cents, read from snake_case keys. Neither
 * field has a default, so a missing key makes decoding fail.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.model.domain.settings.quotecreatepricelimits.QuoteCreatePriceLimits")
data class QuoteCreatePriceLimits(
  @SerialName("max_price_in_cent") val maxPriceInCent: Int,
  @SerialName("min_price_in_cent") val minPriceInCent: Int,
)
