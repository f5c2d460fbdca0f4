/*
 * Serializable remote settings holding maximum upload sizes in megabytes for documents and images,
 * read from snake_case keys; a missing key decodes to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.settings.uploadconfig.UploadConfigRemote")
data class UploadConfigRemote(
    @SerialName("max_upload_file_size_documents_in_mb")
    val maxUploadFileSizeDocumentsInMb: Float? = null,
    @SerialName("max_upload_file_size_images_in_mb")
    val maxUploadFileSizeImagesInMb: Float? = null
)
