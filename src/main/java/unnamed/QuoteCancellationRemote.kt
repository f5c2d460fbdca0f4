/*
 * Serializable payload with an optional free-cancellation flag under free_cancellation_available;
 * when the key is absent, the flag is null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuoteCancellationRemote(
    @SerialName("free_cancellation_available")
    val freeCancellationAvailable: Boolean? = null
)
