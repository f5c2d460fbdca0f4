/*
 * Holds a mutable ArrayList of viewing appointment proposal slots.
 */
package unnamed

import java.util.ArrayList

class ViewingProposalList(
    val viewingAppointmentProposals: ArrayList<ViewingProposalSlot>
)
