package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a payload may omit either discount form or both.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.editquote.datasource.network.incoming.QuoteDiscountRemote")
data class QuoteDiscountRemote(
    @SerialName("discount_amount_in_cents") val discountAmountInCents: Int? = null,
    @SerialName("discount_amount_in_percent") val discountAmountInPercent: Int? = null,
)
