package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so payloads missing any key still decode; the serial name stays
 * fixed if the class is renamed.
 */
@Serializable
@SerialName("com.example.craftsmen.features.quoting.quoteitemization.datasource.network.model.incoming.FileRemote")
data class FileRemote(
    @SerialName("backbone_location") val backboneLocation: String? = null,
    @SerialName("backbone_uuid") val backboneUuid: String? = null,
    @SerialName("file_name") val fileName: String? = null,
    @SerialName("mime_type") val mimeType: String? = null,
    @SerialName("thumbnail_url") val thumbnailUrl: String? = null,
)
