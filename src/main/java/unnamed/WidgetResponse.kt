/*
 * Serializable pair of optional public-profile and widget URL strings, each null when missing from
 * the payload.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.profile.widget.datasource.network.model.WidgetResponse")
data class WidgetResponse(
    @SerialName("public_profile_url")
    val publicProfileUrl: String? = null,
    @SerialName("widget_url")
    val widgetUrl: String? = null,
)
