package unnamed

internal class StateUpdater2(
    private val viewState: ViewingProposalState,
    private val source: ViewingAppointmentProposal,
    private val output: MutableValue<Int>,
    private val count: Int,
) : (String) -> Unit {
    /**
     * The string argument is ignored. The call marks this proposal as selected and publishes
     * count.
     */
    override fun invoke(it: String) {
        viewState.selectedDateProposalId.value = source.proposalId
        output.value = count
    }
}

/** The proposal's id, under the name this selection reads it by. */
private val ViewingAppointmentProposal.proposalId: String get() = viewingAppointmentProposalId
