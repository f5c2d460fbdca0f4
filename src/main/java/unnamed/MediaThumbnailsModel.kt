/*
 * Serializable model under the name media_thumbnails, holding a list of media.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("media_thumbnails")
data class MediaThumbnailsModel(val media: List<MediaModel>) : BaseModel() {

}
