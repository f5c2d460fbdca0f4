/*
 * Serializable model of one banner style entry: a key with background and text colors, each
 * optional.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.example.profis.partner.core.remoteconfig.network.incoming.settings.BannerTypesRemote")
data class BannerTypesRemote(
    @SerialName("background_color")
    val backgroundColor: String? = null,
    val key: String? = null,
    @SerialName("text_color")
    val textColor: String? = null
)
