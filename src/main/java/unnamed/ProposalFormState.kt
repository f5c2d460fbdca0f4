package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The same priceType state is passed to the default DownPaymentState. An empty remoteErrorMessage
 * is the default.
 */
class ProposalFormState(
    priceType: MutableState<PriceType>,
    val downPaymentConfigurationState: DownPaymentState = DownPaymentState(priceType as MutableState<PriceType?>),
    val remoteErrorMessage: MutableState<String> = mutableStateOf("")
) {
    val availabilityConfigurationState: DateRequestState =
        DateRequestState()
    /**
     * Cancellation starts allowed. This state and the date states are fresh per instance and
     * cannot be injected.
     */
    val isCancellationPossible: MutableState<Boolean> = mutableStateOf(true)
    val proposalValidUntilState: DateRangeSelectionState =
        DateRangeSelectionState()

    /**
     * Whether the proposal's conditions are all filled in (QuoteInputState.canSubmit): a shared availability has both
     * its dates, and a required down payment has an amount. Cancellation and the valid-until date always hold a value.
     */
    val isAllQuestionsAnswered: Boolean
        get() = (!availabilityConfigurationState.isSharingAvailability.value ||
            availabilityConfigurationState.summary != null) &&
            (!downPaymentConfigurationState.isDownPaymentRequired.value ||
                downPaymentConfigurationState.downPaymentAmountInCent.value > 0uL ||
                downPaymentConfigurationState.downPaymentAmountInPercent.value > 0uL)
}
