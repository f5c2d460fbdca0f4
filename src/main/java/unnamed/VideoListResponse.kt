/*
 * Serializable list of profile videos plus a URL for adding a new one. Both fields default to null
 * when missing from the JSON.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.profile.videos.datasource.network.incoming.VideoListResponse")
data class VideoListResponse(
    val videos: List<VideoItemRemote>? = null,

    @SerialName("add_new_video_url")
    val addNewVideoUrl: String? = null,
)
