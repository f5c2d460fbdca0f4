/*
 * Upload size limits in megabytes for documents and images, serialized under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName

@Serializable2
@SerialName("de.talrato.profis.partner.plugin.events.common.remoteconfig.model.domain.settings.UploadConfiguration")
data class UploadConfiguration(
    val maxUploadFileSizeDocumentsInMb: Float,
    val maxUploadFileSizeImagesInMb: Float
)
