package unnamed

/**
 * The time is kept as the raw string; nothing here parses it.
 */
data class ViewingAppointmentProposal(
    val viewingAppointmentProposalId: String,
    val viewingAppointmentProposalTime: String
) {
    /** [viewingAppointmentProposalTime] under the name the booking screen shows it by. */
    val proposalTime: String get() = viewingAppointmentProposalTime

    /** [viewingAppointmentProposalId] under the name the booking screen selects it by. */
    val appointmentProposalId: String get() = viewingAppointmentProposalId
}
