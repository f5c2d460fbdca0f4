/*
 * A serializable network model for an attached file. Every field is nullable and defaults to null,
 * so a missing JSON key decodes to null, and snake_case keys map through @SerialName.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.app.partner.plugin.craftsmen.features.enquirydetails.datasource.network.model.FileRemote")
data class FileRemote(
    @SerialName("backbone_location") val backboneLocation: String? = null,
    @SerialName("backbone_uuid") val backboneUuid: String?= null,
    @SerialName("file_name") val fileName: String?= null,
    @SerialName("mime_type") val mimeType: String?= null,
    @SerialName("thumbnail_url") val thumbnailUrl: String?= null,
)
