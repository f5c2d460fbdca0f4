package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The mover backend's answer to accepting a viewing appointment: the proposed dates. */
@Serializable
data class ViewingAppointmentsResponse(
    @SerialName("viewing_appointment_proposals")
    val viewingAppointmentProposals: List<ViewingAppointmentProposalRemote>? = null,
)
