/*
 * Serializable network model of an info banner for service tags, mapping snake_case JSON keys to
 * an icon URL, an HTML label and a click URL, each null when absent from the payload.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.app.partner.plugin.lessons.features.profile.overview.datasources.network.models.incoming.ProfileOverviewServiceTagsInfoBannerRemote")
data class ProfileOverviewServiceTagsInfoBannerRemote(
    @SerialName("icon_url")
    val iconUrl: String? = null,

    @SerialName("label_html")
    val labelHtml: String? = null,

    @SerialName("click_url")
    val clickUrl: String? = null,
)
