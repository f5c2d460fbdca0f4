package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload may omit either discount form or both; the incoming
 * form names them discount_amount_in_*, the outgoing one discount_in_*.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.editquote.datasource.network.incoming.QuoteDiscountRemote")
data class QuoteDiscountRemote(
    @SerialName("discount_amount_in_cents") val discountAmountInCents: Int? = null,
    @SerialName("discount_amount_in_percent") val discountAmountInPercent: Int? = null,
    @SerialName("discount_in_cents")
    val discountInCents: Int? = null,
    @SerialName("discount_in_percent")
    val discountInPercent: Int? = null,
)
