package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit SerialName fixes the serialized type name, whatever this class's own name or
 * package.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.events.common.remoteconfig.model.domain.settings.BannerConfiguration")
/**
 * Settings of a banner: its key, how long it is shown, its text and its colors.
 */
data class BannerConfiguration(
    val key: String,
    val durationMs: Int,
    val text: String,
    val backgroundColor: String,
    val textColor: String
)
