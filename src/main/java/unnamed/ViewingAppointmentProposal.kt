package unnamed

/**
 * The time is kept as the raw string; nothing here parses it.
 */
data class ViewingAppointmentProposal(
    val viewingAppointmentProposalId: String,
    val viewingAppointmentProposalTime: String
)
