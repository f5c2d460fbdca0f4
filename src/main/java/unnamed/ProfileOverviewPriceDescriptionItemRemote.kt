/*
 * Deserializable price description row of a profile overview, read from the JSON keys icon_url,
 * title, value_html and value_hint; every field defaults to null when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.lessons.features.profile.overview.datasources.network.models.incoming.ProfileOverviewPriceDescriptionItemRemote")
data class ProfileOverviewPriceDescriptionItemRemote(
    @SerialName("icon_url") val iconUrl: String? = null,
    val title: String? = null,
    @SerialName("value_html") val valueHtml: String? = null,
    @SerialName("value_hint") val valueHint: String? = null
)
