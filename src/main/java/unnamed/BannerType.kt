/*
 * Serializable banner style made of a key plus background and text colors, read from the
 * snake_case JSON fields background_color and text_color.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.mover.datasource.remoteconfig.model.domain.settings.banner.BannerType")
data class BannerType(
    @SerialName("background_color") val backgroundColor: String,
    val key: String,
    @SerialName("text_color") val textColor: String
)
