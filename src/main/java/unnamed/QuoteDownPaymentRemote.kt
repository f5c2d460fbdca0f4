package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is optional in the payload and is null when absent; the outgoing form also says
 * whether a down payment is necessary.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.editquote.datasource.network.incoming.QuoteDownPaymentRemote")
data class QuoteDownPaymentRemote(
    @SerialName("down_payment_amount_in_cents")
    val downPaymentAmountInCents: Int? = null,
    @SerialName("down_payment_in_percent")
    val downPaymentInPercent: Int? = null,
    @SerialName("down_payment_necessary")
    val downPaymentNecessary: Boolean? = null,
)
