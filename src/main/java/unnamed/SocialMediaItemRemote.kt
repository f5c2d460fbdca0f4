/*
 * A deserializable model of one social media link that maps snake_case JSON keys to properties.
 * Every field defaults to null, so missing keys are accepted.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.lessons.features.profile.overview.datasources.network.models.incoming.SocialMediaItemRemote")
internal data class SocialMediaItemRemote(
    val order: Int? = null,
    @SerialName("icon_url")
    val iconUrl: String? = null,
    @SerialName("link_label_html")
    val linkLabelHtml: String? = null,
    @SerialName("link_url")
    val linkUrl: String? = null,
)
