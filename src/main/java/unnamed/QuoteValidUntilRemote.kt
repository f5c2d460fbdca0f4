/*
 * Serializable holder for a required date string read from "date".
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuoteValidUntilRemote constructor(
    @SerialName("date")
    val date: String,
)
