/*
 * Serializable app data pairing a plugin item list with a link description list under the keys
 * plugin_items and link_descriptions.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.models.AppDataConfiguration")
data class AppDataConfiguration(
    @SerialName("plugin_items")
    val pluginItems: List<PluginItem>,
    @SerialName("link_descriptions")
    val linkDescriptions: List<LinkDescription>
)
