/*
 * Serializable plugin entry with an id and an enabled flag; absent fields take their defaults.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.pluginapi.appdata.PluginItem")
data class PluginItem(
    val id: String = "",
    val isEnabled: Boolean = false
)
