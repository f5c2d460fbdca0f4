package unnamed

/** One proposed viewing slot: the proposal (id and time) that ProposalList holds under the same field name. */
typealias ViewingProposalSlot = ViewingAppointmentProposal
