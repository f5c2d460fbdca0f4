/*
 * Serializable network model pairing a day id with a time range id, read from the keys day_id and
 * time_range_id.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.lessons.features.profile.overview.datasources.network.models.incoming.ServiceAvailabilityItemRemote")
internal data class ServiceAvailabilityItemRemote(
    @SerialName("day_id")
    val dayId: Int? = null,
    @SerialName("time_range_id")
    val timeRangeId: Int? = null
)
