/*
 * Deserializes a pre-signed attachment response: an optional url and a header map read from the
 * "headers" key.
 */
package unnamed

import java.util.HashMap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.nativemessenger.datasources.network.models.messages.incoming.attachments.RemotePreSignAttachmentResponseModel")
data class RemotePreSignAttachmentResponseModel(
    val url: String? = null,
    @SerialName("headers")
    val headersMap: HashMap<String, String>?,
)
