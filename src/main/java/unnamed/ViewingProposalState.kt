package unnamed

import androidx.compose.runtime.mutableStateOf

/**
 * Callers keep the mutable holders they pass in; this class exposes them only as read-only
 * observable values.
 */
internal class ViewingProposalState(
    headline: MutableValue<String> = mutableStateOf("Terminvorschlag für Besichtigung"),
    viewingAppointmentProposals: MutableValue<List<ViewingAppointmentProposal>> = mutableStateOf(
        emptyList()
    ),
    isLoading: MutableValue<Boolean> = mutableStateOf(true),
    isSending: MutableValue<Boolean> = mutableStateOf(false),
    val onAcceptViewingProposal: () -> Unit
) {
    val headline: ObservableValue<String> = headline
    val viewingAppointmentProposals: ObservableValue<List<ViewingAppointmentProposal>> =
        viewingAppointmentProposals
    /**
     * Always starts as an empty string and cannot be passed in.
     */
    val selectedDateProposalId: ObservableValue<String> = mutableStateOf("")
    val isLoading: ObservableValue<Boolean> = isLoading
    val isSending: ObservableValue<Boolean> = isSending

    /** The state with its default holders, built with the accept callback under the mover view model's name. */
    constructor(onAcceptProposal: () -> Unit) : this(onAcceptViewingProposal = onAcceptProposal)

    /** [viewingAppointmentProposals] under the name the mover view model writes. */
    val proposals: ObservableValue<List<ViewingAppointmentProposal>> get() = viewingAppointmentProposals

    /** [selectedDateProposalId] under the name the send step (RemoteConfigFetcher2) reads it by. */
    val input: ObservableValue<String> get() = selectedDateProposalId

    /** Selects the proposal [id] (the accept button is enabled once one is selected). */
    fun onChangeSelectedViewingProposalId(id: String) {
        selectedDateProposalId.value = id
    }
}
