/*
 * Serializable outgoing model saying whether a requested time slot is available, with the slot's
 * start and end as strings. All three fields are nullable and have no defaults.
 */
package unnamed

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.quoting.quoteitemization.datasource.network.model.outgoing.QuoteAvailabilityRemote")
data class QuoteAvailabilityRemote2(
    @SerialName("available_for_requested_time_slot")
    val availableForRequestedTimeSlot: Boolean?,
    @SerialName("requested_time_slot_end")
    val requestedTimeSlotEnd: String?,
    @SerialName("requested_time_slot_start")
    val requestedTimeSlotStart: String?
) {
    /**
     * The output uses the name QuoteAvailabilityRemote, which is the last segment of the serial
     * name, instead of this class's own name.
     */
    override fun toString(): String =
        "QuoteAvailabilityRemote(availableForRequestedTimeSlot=$availableForRequestedTimeSlot, " +
            "requestedTimeSlotEnd=$requestedTimeSlotEnd, requestedTimeSlotStart=$requestedTimeSlotStart)"
}
