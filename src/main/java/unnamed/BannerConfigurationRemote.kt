/*
 * Banner settings decoded with kotlinx.serialization. Every field is optional and defaults to
 * null, and durationMs reads the JSON key duration_ms.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.remoteconfig.network.incoming.settings.BannerConfigurationRemote")
data class BannerConfigurationRemote(
    @SerialName(value = "duration_ms") val durationMs: Int? = null,
    val key: String? = null,
    val text: String? = null,
    val type: String? = null
)
