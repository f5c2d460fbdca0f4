/*
 * Plain holder pairing a viewing appointment proposal id with its time string.
 */
package unnamed

internal class ViewingAppointmentProposal2(
    val viewingAppointmentProposalId: String,
    val viewingAppointmentProposalTime: String,
)
