/*
 * Serializable body for a quote message, with optional text and attached files; both may be null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuoteMessageInputRemote(
    @SerialName("files")
    val files: List<RemoteFile>?,
    @SerialName("text")
    val text: String?,
)
