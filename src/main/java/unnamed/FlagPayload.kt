package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The one-flag body SendPayloadLambda submits under a quote id (QuoteApi.submitQuote). */
@Serializable
data class FlagPayload(
    @SerialName("enabled")
    val enabled: Boolean
)
