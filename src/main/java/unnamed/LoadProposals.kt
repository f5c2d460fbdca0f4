package unnamed

/**
 * The viewing appointment proposals of [proposalId] for the craftsmen accept sheet, read through the
 * craftsmen's viewing appointment api and mapped as [ViewingAppointmentsLoader] maps the mover's: entries
 * without an id or a time are skipped, and an empty list is thrown as an IllegalStateException.
 */
internal suspend fun loadProposals(repository: CraftsmenNetworkModule, proposalId: String): ViewingAppointmentProposalList {
    val response = repository.createViewingAppointmentApi().acceptViewingAppointment(proposalId)
    val proposals = requireNotNull(response.viewingAppointmentProposals).mapNotNull { proposal ->
        val id = proposal.viewingAppointmentProposalId
        val time = proposal.viewingAppointmentProposalTime
        if (id != null && time != null) ViewingAppointmentProposal(id, time) else null
    }
    check(proposals.isNotEmpty()) { "ViewingAppointmentProposals List is empty" }
    return ViewingAppointmentProposalList(proposals)
}
