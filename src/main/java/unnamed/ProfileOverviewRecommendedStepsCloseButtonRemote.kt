/*
 * Serializable close-button model with optional icon and click URLs. Each URL is null when its key
 * is absent from the input.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.lessons.features.profile.overview.datasources.network.models.incoming.ProfileOverviewRecommendedStepsCloseButtonRemote")
data class ProfileOverviewRecommendedStepsCloseButtonRemote(
    @SerialName(value = "icon_url") val iconUrl: String? = null,
    @SerialName(value = "click_url") val clickUrl: String? = null,
)
