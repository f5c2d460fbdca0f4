package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The list is serialized under the key date_proposals, not appointments.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.appointment.create.datasource.network.outgoing.AppointmentsBody")
data class AppointmentsBody(
    @SerialName("date_proposals")
    val appointments: List<Appointment>,
)
