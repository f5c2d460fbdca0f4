package unnamed

import androidx.compose.runtime.MutableState

/**
 * The quote form's availability state (ProposalFormState.availabilityConfigurationState) under the names the quote
 * draft sync fills it by: [requestedDate] is whether the craftsman is available at the requested date
 * ([DateRequestState.isAvailableAtRequestedDate]); the other states are the availability state's own.
 */
class AvailabilityConfiguration(state: DateRequestState) {
    val requestedDate: MutableState<Boolean> = state.isAvailableAtRequestedDate
    val isAlternativeSuggestion: MutableState<Boolean> = state.isAlternativeSuggestion
    val isSharingAvailability: MutableState<Boolean> = state.isSharingAvailability
    val startEndAvailability: MutableState<StartEndAvailability> = state.startEndAvailability
}
