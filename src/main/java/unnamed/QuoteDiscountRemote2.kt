package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The outgoing discount of an edited quote: the totals without and with the discount, in cents. */
@Serializable
data class QuoteDiscountRemote2(
    @SerialName("total_amount_in_cents_without_discount") val totalAmountInCentsWithoutDiscount: Int?,
    @SerialName("total_amount_in_cents_with_discount") val totalAmountInCentsWithDiscount: Int?,
)
