/*
 * A serializable banner style with background color, key and text color, whose serial name fixes
 * the serialized type name apart from the class name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.pluginapi.remoteconfig.model.BannerType")
data class BannerType2(
    val backgroundColor: String,
    val key: String,
    val textColor: String
) {
    /**
     * Prints BannerType rather than the class name BannerType2.
     */
    override fun toString(): String =
        "BannerType(backgroundColor=$backgroundColor, key=$key, textColor=$textColor)"
}
