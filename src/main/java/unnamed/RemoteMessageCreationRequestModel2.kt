/*
 * Outgoing message request with a nullable body and a nullable list of attachment URLs. Neither
 * field has a default, so both must be passed.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.nativemessenger.datasources.network.models.messages.outgoing.RemoteMessageCreationRequestModel")
data class RemoteMessageCreationRequestModel2(
    @SerialName("message_body")
    val body: String?,
    @SerialName("attachment_urls")
    val fileUrls: List<String>?
)
