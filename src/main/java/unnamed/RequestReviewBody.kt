/*
 * Serializable body holding lists of email addresses and websites under snake_case keys.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class RequestReviewBody(
    @SerialName("email_addresses") val emailAddresses: List<String>,
    @SerialName("websites") val websites: List<String>
)
