/*
 * Serializable payload carrying a requested time slot's start and end strings under snake_case
 * keys, with a fully qualified serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.editquote.datasource.network.outgoing.QuoteAvailabilityRemote")
data class QuoteAvailabilityRemote(
    @SerialName("requested_time_slot_end") val requestedTimeSlotEnd: String,
    @SerialName("requested_time_slot_start") val requestedTimeSlotStart: String,
)
