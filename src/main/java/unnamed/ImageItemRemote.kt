/*
 * Serializable remote image model with id, full image URL and thumbnail URL, each null when absent
 * from the JSON.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ImageItemRemote(
    @SerialName("id")
    public val id: String? = null,
    @SerialName("image_url")
    public val imageUrl: String? = null,
    @SerialName("thumbnail_url")
    public val thumbnailUrl: String? = null,
)
