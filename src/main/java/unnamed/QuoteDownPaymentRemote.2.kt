package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so a payload missing any key still decodes.
 */
@Serializable
@SerialName("de.example.partner.plugin.craftsmen.features.editquote.datasource.network.outgoing.QuoteDownPaymentRemote")
data class QuoteDownPaymentRemote(
    @SerialName("down_payment_amount_in_cents")
    val downPaymentAmountInCents: Int? = null,
    @SerialName("down_payment_in_percent")
    val downPaymentInPercent: Int? = null,
    @SerialName("down_payment_necessary")
    val downPaymentNecessary: Boolean? = null,
)
