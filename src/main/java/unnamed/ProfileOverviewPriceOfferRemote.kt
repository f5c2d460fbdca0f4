/*
 * Holds one price offer as decoded by kotlinx.serialization, with snake_case JSON keys mapped
 * through SerialName. Every field is nullable and defaults to null, so any key may be missing from
 * the payload.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileOverviewPriceOfferRemote(
    val id: String? = null,
    @SerialName("edit_url")
    val editUrl: String? = null,
    val title: String? = null,
    val description: String? = null,
    @SerialName("description_subtle")
    val descriptionSubtle: String? = null,
    val badge: BadgeRemote? = null,
    @SerialName("is_completed")
    val isCompleted: Boolean? = null,
    @SerialName("description_items")
    val descriptionItems: List<PriceDescriptionItemRemote>? = null,
    val items: List<ProfileOverviewPriceOfferItemRemote>? = null,
)
