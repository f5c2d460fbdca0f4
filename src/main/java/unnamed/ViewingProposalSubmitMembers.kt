package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** The accept request's progress flag (SubmitContinuation2): the state's sending flag. */
internal val ViewingProposalsState.loading: MutableValue<Boolean>
    get() = isSending

/** The date proposal the user chose (SubmitContinuation2 sends it with the acceptance). */
internal val ViewingProposalsState.selected: MutableValue<String?>
    get() = selectedDateProposalId

/** Accepts the viewing appointment [proposalId] with the chosen date proposal [selectedId] (PUT .../accept). */
internal suspend fun CraftsmenNetworkModule.fetchRemoteConfig(proposalId: String, selectedId: String) =
    updateAppointment(proposalId, selectedId)

/** The view model's result events (the screen collects [ViewingProposalViewModel.proposalResults]; MessageChannel's send emits). */
internal val ViewingProposalViewModel.events: MutableSharedFlow<Result<Unit>>
    get() = proposalResults
