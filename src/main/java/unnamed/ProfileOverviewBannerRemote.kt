/*
 * Serializable model for a banner payload, mapping snake_case keys such as foreground_color_hex
 * and body_html; every field is optional and becomes null when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.lessons.features.profile.overview.datasources.network.models.incoming.ProfileOverviewBannerRemote")
data class ProfileOverviewBannerRemote(
    val id: String? = null,
    @SerialName("foreground_color_hex")
    val foregroundColorHex: String? = null,
    @SerialName("body_html")
    val bodyHtml: String? = null,
    @SerialName("link_label")
    val linkLabel: String? = null,
    @SerialName("link_url")
    val linkUrl: String? = null
)
