/*
 * Wraps a mutable ArrayList of viewing appointment proposals.
 */
package unnamed

internal class ProposalList(
    val viewingAppointmentProposals: ArrayList<ViewingAppointmentProposal>,
)
