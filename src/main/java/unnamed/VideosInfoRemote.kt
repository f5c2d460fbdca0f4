/*
 * Serializable model holding an optional navigation_url string and video list, both null when
 * absent from the input.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.profile.overview.datasource.network.model.VideosInfoRemote")
data class VideosInfoRemote(
    @SerialName("navigation_url")
    val navigationUrl: String? = null,
    val videos: List<VideoRemote>? = null,
)
