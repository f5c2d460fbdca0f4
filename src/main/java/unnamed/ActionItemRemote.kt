/*
 * Serializable action item with an optional label, URL, icon URL and icon sizes. The icon fields
 * map to snake_case JSON keys, and every field defaults to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.example.app.nativemessenger.datasources.network.models.messages.incoming.lookandfeel.ActionItemRemote")
data class ActionItemRemote(
    val label : String? = null,
    val url : String? = null,

    @SerialName("icon_url")
    val iconUrl : String? = null,

    @SerialName("icon_size")
    val iconSize : Int? = null,

    @SerialName("icon_width")
    val iconWidth : Int? = null,

    @SerialName("icon_height")
    val iconHeight : Int? = null
)
