package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields are nullable, so either, both or neither discount may be sent.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.editquote.datasource.network.outgoing.QuoteDiscountRemote")
data class QuoteDiscountRemote(
    @SerialName("discount_in_cents")
    val discountInCents: Int?,
    @SerialName("discount_in_percent")
    val discountInPercent: Int?,
)
