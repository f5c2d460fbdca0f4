package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One profile of the insights response ([InsightsResponse]): the own profile or a competitor, with
 * the fields an insights row ([CompetitorInsights]) shows.
 */
@Serializable
data class InsightsQuoteInfoRemote(
    @SerialName("name")
    val name: String? = null,

    /** The profile picture; none shows the row's value on a coloured badge. */
    @SerialName("profile_picture_url")
    val profilePictureUrl: String? = null,

    /** The value the row shows in bold. */
    @SerialName("value")
    val value: String? = null,

    /** Whether [value] is already formatted for display. */
    @SerialName("is_formatted")
    val isFormatted: Boolean? = null,

    /** The average review rating, 0 to 5. */
    @SerialName("rating")
    val rating: Float? = null,

    @SerialName("review_count")
    val reviewCount: Int? = null,

    @SerialName("rank")
    val rank: Int? = null,

    /** Whether the profile is open for requests. */
    @SerialName("is_open")
    val isOpen: Boolean? = null,

    /** Whether the row links on (the trailing arrow). */
    @SerialName("show_icon")
    val showIcon: Boolean? = null,
)
