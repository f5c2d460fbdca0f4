/*
 * Models the location section of a profile overview for kotlinx.serialization. Every field is
 * nullable and defaults to null, so keys missing from the input decode as null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level serial name only names the descriptor. The field-level names map snake_case keys
 * such as travel_radius_in_meters onto the properties.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.lessons.features.profile.overview.datasources.network.models.incoming.ProfileOverviewLocationRemote")
data class ProfileOverviewLocationRemote(
    val id: String? = null,
    @SerialName("edit_url")
    val editUrl: String? = null,
    val title: String? = null,
    val description: String? = null,
    @SerialName("description_subtle")
    val descriptionSubtle: String? = null,
    val street: String? = null,
    val city: String? = null,
    val center: GeoCenter? = null,
    @SerialName("travel_radius_in_meters")
    val travelRadiusInMeters: Int? = null,
    @SerialName("phone_number")
    val phoneNumber: String? = null,
    val badge: BadgeRemote? = null,
    @SerialName("travel_preference_items")
    val travelPreferenceItems: List<RawTag?>? = null
)

/** The name the profile overview response (ProfileResponse2.location) types this section by. */
typealias ProfileOverviewLocation = ProfileOverviewLocationRemote
