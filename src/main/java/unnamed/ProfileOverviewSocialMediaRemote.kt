/*
 * Describes a profile overview's social-media section as decoded from JSON, with a nullable badge
 * and item list.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent JSON keys still decode.
 */
@Serializable
internal data class ProfileOverviewSocialMediaRemote(
    val id: String? = null,
    @SerialName("edit_url") val editUrl: String? = null,
    val title: String? = null,
    val description: String? = null,
    @SerialName("description_subtle") val descriptionSubtle: String? = null,
    val badge: ProfileOverviewBadgeRemote? = null,
    @SerialName("max_items_per_row") val maxItemsPerRow: Int? = null,
    val items: List<SocialMediaItemRemote?>? = null,
)
