/*
 * Serializable banner description whose three optional strings default to null when missing; the
 * colour fields map from snake_case keys.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.mover.datasource.remoteconfig.network.settings.banner.BannerTypeRemote")
data class BannerTypeRemote(
    @SerialName("background_color", ) val backgroundColor: String? = null,
    val key: String? = null,
    @SerialName("text_color", ) val textColor: String? = null
)
