/*
 * Holds the upload size limits read from remote configuration, each in megabytes and null when the
 * JSON omits its key.
 */
package de.talrato.profis.partner.plugin.lessons.common.remoteconfig.network.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UploadConfigurationRemote(
    @SerialName("max_upload_file_size_documents_in_mb")
    val maxUploadFileSizeDocumentsInMb: Float? = null,
    @SerialName("max_upload_file_size_images_in_mb")
    val maxUploadFileSizeImagesInMb: Float? = null,
)
