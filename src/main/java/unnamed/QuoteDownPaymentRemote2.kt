package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The outgoing down payment of an edited quote (see QuoteDownPaymentRemote): sent even when disabled. */
@Serializable
data class QuoteDownPaymentRemote2(
    @SerialName("down_payment_amount_in_cents") val amountInCents: Int?,
    @SerialName("down_payment_in_percent") val percentage: Int?,
    @SerialName("down_payment_necessary") val withDownPayment: Boolean,
)
