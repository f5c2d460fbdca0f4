/*
 * Describes one attachment of an incoming message; every field is nullable and defaults to null,
 * so absent keys decode without error.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The property SerialNames map snake_case keys such as download_url onto the camelCase properties.
 */
@Serializable
@SerialName("de.talrato.profis.nativemessenger.datasources.network.models.messages.incoming.message.AttachmentRemote")
internal data class AttachmentRemote(
    val uuid: String? = null,
    @SerialName("file_name") val filename: String? = null,
    @SerialName("size_bytes") val sizeBytes:Long? = null,
    @SerialName("mime_type") val mimeType:String? = null,
    @SerialName("download_url") val url: String? = null,
    @SerialName("thumbnail_url") val thumbnailUrl: String? = null,
)
