/*
 * Serializable wrapper for the `images` JSON list, which is null when the field is absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GalleryResponse(

    @SerialName("images") val images: List<ImageItemRemote>? = null

)
