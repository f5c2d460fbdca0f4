package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields are optional in the payload and are null when absent.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.editquote.datasource.network.incoming.QuoteDownPaymentRemote")
data class QuoteDownPaymentRemote(
    @SerialName("down_payment_amount_in_cents")
    val downPaymentAmountInCents: Int? = null,
    @SerialName("down_payment_in_percent")
    val downPaymentInPercent: Int? = null,
)
