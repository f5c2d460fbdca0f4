/*
 * Serializable banner settings under a fixed serial name; durationMs is read from the duration_ms
 * key.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.mover.datasource.remoteconfig.model.domain.settings.banner.BannerConfiguration")
data class BannerConfiguration3(
    @SerialName("duration_ms")
    val durationMs: Int,
    val key: String,
    val text: String,
    val type: String,
)
