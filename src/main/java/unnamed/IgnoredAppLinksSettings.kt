package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing url_patterns key decodes to null, not an empty list.
 */
@Serializable
@SerialName("de.talrato.profis.partner.core.remoteconfig.network.incoming.settings.PluginIgnoredUnhandledAppLinksRemote")
data class IgnoredAppLinksSettings(
    @SerialName("url_patterns")
    val urlPatterns: List<String>? = null
) {
    override fun toString(): String = "PluginIgnoredUnhandledAppLinksRemote(urlPatterns=$urlPatterns)"
}
