/*
 * Serializable profile overview header that maps snake_case JSON keys to properties: id, title,
 * two descriptions, edit and share URLs, a badge, customer ratings and an edit-name bottom sheet.
 * Every property defaults to null, so any missing key decodes as null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileOverviewHeaderRemote(
    @SerialName("id")
    val id: String? = null,
    @SerialName("title")
    val title: String? = null,
    @SerialName("description")
    val description: String? = null,
    @SerialName("description_subtle")
    val descriptionSubtle: String? = null,
    @SerialName("edit_url")
    val editUrl: String? = null,
    @SerialName("share_url")
    val shareUrl: String? = null,
    @SerialName("badge")
    val badge: ProfileOverviewBadgeRemote? = null,
    @SerialName("rating_customers")
    val ratingCustomers: RatingCustomersRemote? = null,
    @SerialName("edit_name_bottom_sheet")
    val editNameBottomSheet: EditNameBottomSheetRemote? = null
)
