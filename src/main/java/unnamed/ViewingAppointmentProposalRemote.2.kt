package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A single viewing appointment proposal as received from the network.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.mover.features.appointment.accept.datasource.network.incoming.ViewingAppointmentProposalRemote")
internal data class ViewingAppointmentProposalRemote(
    @SerialName("viewing_appointment_proposal_id")
    val viewingAppointmentProposalId: String? = null,

    @SerialName("displayed_proposal_time")
    val viewingAppointmentProposalTime: String? = null,
)
