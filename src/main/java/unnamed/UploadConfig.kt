/*
 * Serializable upload limits in megabytes for documents and images, read from snake_case keys;
 * neither field has a default, so a missing key fails decoding.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.model.domain.settings.uploadconfig.UploadConfig")
data class UploadConfig(
    @SerialName("max_upload_file_size_documents_in_mb")
    val maxUploadFileSizeDocumentsInMb: Float,
    @SerialName("max_upload_file_size_images_in_mb")
    val maxUploadFileSizeImagesInMb: Float,
)
