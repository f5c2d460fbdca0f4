/*
 * Serializable remote-config model holding a required list of URL pattern strings.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.pluginapi.remoteconfig.model.PluginIgnoredUnhandledAppLinks")
data class PluginIgnoredUnhandledAppLinks(
    val urlPatterns: List<String>
)
