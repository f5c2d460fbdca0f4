/*
 * Serializable optional URL and label, each null when absent from input, decoded under a fixed
 * serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.inboxarchived.datasource.network.model.NavigationUrlRemote")
data class NavigationUrlRemote(
    val url: String? = null,
    val label: String? = null
)
