/*
 * Serializable image model under the serial name "image", with URL, height and width all optional
 * and null by default.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("image")
data class ImageModel(
    @SerialName("image_url")
    val imageUrl: String? = null,

    @SerialName("height")
    val height: Int? = null,

    @SerialName("width")
    val width: Int? = null
) : BaseModel()
