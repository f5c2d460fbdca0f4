/*
 * Serializable network model holding an optional navigation URL and an optional list of
 * "quote_before_live_items" badges. Each field is null when missing from the input.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.quoting.quoteitemization.datasource.network.model.incoming.QuoteOfferBlockerRemote")
data class QuoteOfferBlockerRemote(
    @SerialName("navigation_url")
    val navigationUrl: String? = null,
    @SerialName("quote_before_live_items")
    val quoteBeforeLiveItems: List<BadgeDto>? = null
)
