/*
 * Serializable list of media items, named "media_slider" for polymorphic encoding.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("media_slider")
data class MediaSliderModel(
    val media: List<MediaModel>,
) : BaseModel()
