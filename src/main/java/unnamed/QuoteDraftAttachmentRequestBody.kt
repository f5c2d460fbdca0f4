/*
 * Serializable request body for one quote draft attachment, with snake_case JSON keys;
 * localFileUri may be null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This fully qualified name becomes the descriptor name that polymorphic serialization writes.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.events.features.quote.datasources.remote.requestbody.QuoteDraftAttachmentRequestBody")
@Suppress("ConstructorParameterNaming")
data class QuoteDraftAttachmentRequestBody(
    @SerialName("display_name")
    val displayName: String,
    @SerialName("file_mime_type")
    val fileMimeType: String,
    @SerialName("presign_url")
    val presignUrl: String,
    @SerialName("local_file_uri")
    val localFileUri: String?,
)
