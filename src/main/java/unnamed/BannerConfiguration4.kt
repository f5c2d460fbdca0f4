/*
 * Serializable record of one banner's remote settings; its descriptor uses the given serial name,
 * not the class name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.pluginapi.remoteconfig.model.BannerConfiguration")
data class BannerConfiguration4(
    val durationMs: Int,
    val key: String,
    val text: String,
    val type: String,
)
