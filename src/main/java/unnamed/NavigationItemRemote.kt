/*
 * Decoded JSON description of one navigation item: its icons, stack name, title, unread count and
 * URL.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an item missing any key still decodes, and callers must handle
 * absent values.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.bottomnavigation.datasource.network.incoming.NavigationItemRemote")
data class NavigationItemRemote(
    @SerialName("icon")
    val icon: String? = null,
    @SerialName("inactive_icon")
    val inactiveIcon: String? = null,
    @SerialName("stack_name")
    val stackName: String? = null,
    @SerialName("title")
    val title: String? = null,
    @SerialName("unread_count")
    val unreadCount: Int? = null,
    @SerialName("url")
    val url: String? = null
)
