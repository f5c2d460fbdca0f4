package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "service_tags" section of the lessons profile overview response (ProfileResponse2.serviceTags),
 * as ProfileMapper reads it: header fields, the tag labels and an optional info banner.
 * Every field defaults to null, so absent keys decode as null.
 */
@Serializable
internal data class ProfileOverviewServiceTagsRemote(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    @SerialName("description_subtle") val descriptionSubtle: String? = null,
    @SerialName("edit_url") val editUrl: String? = null,
    @SerialName("max_lines") val maxLines: Int? = null,
    val badge: ProfileOverviewBadgeRemote? = null,
    @SerialName("is_empty_state") val isEmptyState: Boolean? = null,
    val items: List<String?>? = null,
    @SerialName("info_banner") val infoBanner: ProfileOverviewServiceTagsInfoBannerRemote? = null,
)
