/*
 * Serializable network model of a badge's HTML label and border tint hex; missing JSON fields
 * decode as null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.lessons.features.profile.overview.datasources.network.models.incoming.ProfileOverviewBadgeRemote")
data class ProfileOverviewBadgeRemote(
    @SerialName("label_html") val labelHtml: String? = null,
    @SerialName("border_tint_hex") val borderTintHex: String? = null,
)
