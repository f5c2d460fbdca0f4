package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire names differ from property names: appointments is sent as date_proposals, viewingChoice as
 * selected_viewing_choice.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.mover.features.appointment.create.datasource.network.outgoing.AppointmentsBody")
public data class AppointmentsBody(
        @SerialName("date_proposals")
        val appointments: List<Appointment4>,
        @SerialName("selected_viewing_choice")
        val viewingChoice: String,
)
