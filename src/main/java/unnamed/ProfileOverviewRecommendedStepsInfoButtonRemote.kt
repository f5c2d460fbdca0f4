package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Model for a info button within recommended steps.
 *
 * @property iconUrl URL to the info button's icon image.
 * @property title Title text of the info button.
 * @property description Description of the info button.
 * @property clickUrl URL if the button is clickable.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.lessons.features.profile.overview.datasources.network.models.incoming.ProfileOverviewRecommendedStepsInfoButtonRemote")
data class ProfileOverviewRecommendedStepsInfoButtonRemote(
    @SerialName("icon_url") val iconUrl: String? = null,
    val title: String? = null,
    val description: String? = null,
    @SerialName("click_url") val clickUrl: String? = null
)
