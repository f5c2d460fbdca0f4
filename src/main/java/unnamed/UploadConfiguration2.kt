package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Definition of upload limits
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.lessons.common.remoteconfig.model.domain.settings.UploadConfiguration")
data class UploadConfiguration2(
    val maxUploadFileSizeDocumentsInMb: Float,
    val maxUploadFileSizeImagesInMb: Float
)
