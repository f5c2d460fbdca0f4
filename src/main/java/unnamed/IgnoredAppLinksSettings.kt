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

/** The remote patterns as the settings model; missing patterns throw, so the parser falls back to its local copy. */
fun IgnoredAppLinksSettings.toPluginIgnoredUnhandledAppLinks(): PluginIgnoredUnhandledAppLinks =
    PluginIgnoredUnhandledAppLinks(urlPatterns ?: throw IllegalArgumentException("Required value was null."))
