/*
 * Serializable media record read from the keys origin_file_name, mime_type and url, each
 * defaulting to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MediaModel(
    @SerialName(value = "origin_file_name") val filename: String? = null,
    @SerialName(value = "mime_type") val mimeType: String? = null,
    val url: String? = null
)
