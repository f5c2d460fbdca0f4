/*
 * Serializable attachment record; the file_name, size_bytes, mime_type and thumbnail_url keys map
 * to camelCase properties, and only name, size and thumbnail may be null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.nativemessenger.datasources.database.entities.AttachmentLocal")
data class AttachmentLocal(
    val uuid: String,
    @SerialName("file_name")
    val fileName: String?,
    @SerialName("size_bytes")
    val sizeBytes: Long?,
    @SerialName("mime_type")
    val mimeType: String,
    val url: String,
    @SerialName("thumbnail_url")
    val thumbnailUrl: String?,
)
