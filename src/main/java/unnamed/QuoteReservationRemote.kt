package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A quote reservation: when it expires (an ISO-8601 time, parsed by the caller). */
@Serializable
data class QuoteReservationRemote(
    @SerialName("expiration") val expiration: String? = null,
)
