/*
 * Serializable configuration model holding one maximum file size in megabytes.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.pluginapi.remoteconfig.model.Constants")
data class Constants3(
    val maxFileSizeInMb: Int
)
