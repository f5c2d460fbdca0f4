/*
 * Serializable tab under a fixed serial name, whose missing route or title decode to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.messengeroverview.datasource.network.incoming.TabRemote")
data class TabRemote(
    val route: String? = null,
    val title: String? = null
)
