/*
 * Serializable final fee header with an optional amount in cents and title, both null when absent
 * from the input.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FinalFeeHeaderRemote(
    @SerialName("final_fee_amount_in_cents") val finalFeeAmountInCents: Int? = null,
    @SerialName("final_fee_title") val finalFeeTitle: String? = null,
)
