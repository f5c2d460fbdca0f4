package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Class represents remote data source for an overview profile recommendations item.
 */
@Serializable
data class ProfileOverviewRecommendedStepsItemRemote(
    @SerialName(value = "icon_url") val iconUrl: String? = null,
    @SerialName(value = "title") val title: String? = null,
    @SerialName(value = "is_completed") val isCompleted: Boolean? = null,
    @SerialName(value = "description") val description: String? = null,
    @SerialName(value = "edit_url") val editUrl: String? = null,
    @SerialName(value = "border_tint_hex") val borderColorHex: String? = null
)
