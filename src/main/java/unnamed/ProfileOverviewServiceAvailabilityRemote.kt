/*
 * Network model for the service-availability section of a profile overview, decoded with
 * kotlinx.serialization. Every property is nullable and defaults to null, so a payload that leaves
 * out any key still decodes, with the missing values left as null.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level SerialName fixes the serial name no matter which Kotlin package holds the class.
 * Each property's SerialName maps it to its snake_case key, e.g. descriptionSubtle reads
 * description_subtle.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.lessons.features.profile.overview.datasources.network.models.incoming.ProfileOverviewServiceAvailabilityRemote")
data class ProfileOverviewServiceAvailabilityRemote(
    @SerialName("id") val id: String? = null,
    @SerialName("title") val title: String? = null,
    @SerialName("description") val description: String? = null,
    @SerialName("description_subtle") val descriptionSubtle: String? = null,
    @SerialName("edit_url") val editUrl: String? = null,
    @SerialName("badge") val badge: ProfileOverviewBadgeRemote? = null,
    @SerialName("days") val days: List<ServiceAvailabilityDayRemote>? = null,
    @SerialName("time_ranges") val timeRanges: List<ServiceAvailabilityTimeRangeRemote>? = null,
    @SerialName("availability") val availability: List<ServiceAvailabilityItemRemote>? = null,
)
