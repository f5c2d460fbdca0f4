/*
 * Serializable video record for id, thumbnail_url and video_url; each missing field decodes as
 * null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VideoRemote(
    @SerialName("id")
    val id: Int? = null,
    @SerialName("thumbnail_url")
    val thumbnailUrl: String? = null,
    @SerialName("video_url")
    val videoUrl: String? = null,
)
