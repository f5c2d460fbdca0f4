package unnamed

/**
 * What LoadProposalsTask hands ViewingProposalsViewModel: the viewing appointment proposals of one request.
 */
typealias ProposalsResponse = ViewingAppointmentProposalList
