/*
 * Serializable entry with an order, an icon URL, and a link label and URL, mapped from snake_case
 * JSON keys; every field is optional and defaults to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.lessons.features.profile.overview.datasources.network.models.incoming.ProfileOverviewOtherToolsItemRemote")
data class ProfileOverviewOtherToolsItemRemote(
    @SerialName("order") val order: Int? = null,
    @SerialName("icon_url") val iconUrl: String? = null,
    @SerialName("link_label") val linkLabel: String? = null,
    @SerialName("link_url") val linkUrl: String? = null,
)
