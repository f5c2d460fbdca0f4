/*
 * Serializable model of a draft quote attachment. It holds a display name, MIME type, presigned
 * URL and local file URI, each optional with a null default and a snake_case JSON key.
 */
package unnamed

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
@SerialName("de.talrato.profis.partner.plugin.events.features.quote.datasources.remote.remotemodel.QuoteDraftAttachmentRemote")
data class QuoteDraftAttachmentRemote(
    @SerialName("display_name")
    val displayName: String? = null,
    @SerialName("file_mime_type")
    val fileMimeType: String? = null,
    @SerialName("presign_url")
    val presignUrl: String? = null,
    @SerialName("local_file_uri")
    val localFileUri: String? = null
)
