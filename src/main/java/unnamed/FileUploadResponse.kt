/*
 * Serializable file-upload response holding backbone_location, which defaults to null when the key
 * is absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.example.profis.partner.plugin.craftsmen.shared.fileupload.datasource.network.incoming.FileUploadResponse")
data class FileUploadResponse(
    @SerialName("backbone_location")
    val backboneLocation: String? = null
)
