package unnamed

/**
 * The viewing appointment proposals of one request, as ViewingAppointmentsLoader maps them from the
 * response (never empty: the loader throws instead).
 */
data class ViewingAppointmentProposalList(
    val proposals: List<ViewingAppointmentProposal>,
)
