/*
 * Serializable outgoing network model that pairs a day id with a time range id, written under the
 * keys day_id and time_range_id.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.lessons.features.profile.overview.datasources.network.models.outgoing.AvailabilityRemote")
data class AvailabilityRemote(
    @SerialName("day_id")
    val dayId: Int,
    @SerialName("time_range_id")
    val timeRangeId: Int
)
