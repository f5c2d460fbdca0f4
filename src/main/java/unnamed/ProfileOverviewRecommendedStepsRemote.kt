/*
 * Deserialized model for a recommended-steps card in the profile overview, built from snake_case
 * JSON keys. All fields are nullable with null defaults, so absent keys decode without error and
 * callers must handle null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level SerialName replaces the type's serial name with the given string rather than the
 * Kotlin class name.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.lessons.features.profile.overview.datasources.network.models.incoming.ProfileOverviewRecommendedStepsRemote")
data class ProfileOverviewRecommendedStepsRemote(
    val id: String? = null,
    val title: String? = null,
    @SerialName("description_icon_url") val descriptionIconUrl: String? = null,
    @SerialName("description_subtle") val descriptionSubtle: String? = null,
    @SerialName("progress_current") val progressCurrent: Int? = null,
    @SerialName("progress_max") val progressMax: Int? = null,
    val items: List<ProfileOverviewRecommendedStepsItemRemote>? = null,
    @SerialName("information_button") val informationButton: RecommendedStepsInfoButton? = null,
    @SerialName("close_button") val closeButton: ProfileOverviewRecommendedStepsCloseButtonRemote? = null,
)
