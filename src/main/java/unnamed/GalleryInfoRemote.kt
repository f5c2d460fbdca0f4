/*
 * Gallery payload decoded with kotlinx.serialization: an optional image list and an optional
 * navigation URL, each null when its key is missing.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "de.talrato.profis.partner.plugin.craftsmen.features.profile.overview.datasource.network.model.GalleryInfoRemote")
data class GalleryInfoRemote(
    @SerialName(value = "images")
    val images: List<ImageRemote>? = null,
    @SerialName(value = "navigation_url")
    val navigationUrl: String? = null,
)
