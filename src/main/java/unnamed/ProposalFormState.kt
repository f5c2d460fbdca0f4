package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The same priceType state is passed to the default DownPaymentState. An empty remoteErrorMessage
 * is the default.
 */
class ProposalFormState(
    priceType: MutableState<PriceType>,
    val downPaymentConfigurationState: DownPaymentState = DownPaymentState(DownPaymentPriceTypeView(priceType)),
    val remoteErrorMessage: MutableState<String> = mutableStateOf("")
) {
    val availabilityConfigurationState: DateRequestState =
        DateRequestState()
    /**
     * Cancellation starts allowed. This state and the date states are fresh per instance and
     * cannot be injected.
     */
    val isCancellationPossible: MutableState<Boolean> = mutableStateOf(true)

    /** The customer's time frame for the work, as the quote loader words it (QuoteLoadCoroutine). */
    val text: MutableState<String> = mutableStateOf("")
    val proposalValidUntilState: DateRangeSelectionState =
        DateRangeSelectionState()

    /** The down payment state as the quote draft sync fills it (its type is the euro/percent choice). */
    val downPaymentConfiguration: DownPaymentConfiguration
        get() = DownPaymentConfiguration(downPaymentConfigurationState)

    /** [proposalValidUntilState] under the name the quote draft sync fills it by. */
    val proposalValidity: DateRangeSelectionState
        get() = proposalValidUntilState

    /** The availability state as the quote draft sync fills it. */
    val availabilityConfiguration: AvailabilityConfiguration
        get() = AvailabilityConfiguration(availabilityConfigurationState)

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

/**
 * The down payment's view of the quote's price type state (the down payment section reads
 * its own DownPaymentPriceType): a flat price reads as PRICE_FLAT, any other as null; setting PRICE_FLAT sets the
 * quote's flat price, other values leave the quote's price type as it is.
 */
private class DownPaymentPriceTypeView(
    private val priceType: MutableState<PriceType>,
) : MutableState<DownPaymentPriceType?> {
    override var value: DownPaymentPriceType?
        get() = if (priceType.value == PriceType.PRICE_FLAT) DownPaymentPriceType.PRICE_FLAT else null
        set(value) {
            if (value == DownPaymentPriceType.PRICE_FLAT) priceType.value = PriceType.PRICE_FLAT
        }

    override fun component1(): DownPaymentPriceType? = value

    override fun component2(): (DownPaymentPriceType?) -> Unit = { value = it }
}
