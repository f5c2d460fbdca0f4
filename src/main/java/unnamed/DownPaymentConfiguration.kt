package unnamed

import androidx.compose.runtime.MutableState

/**
 * The quote form's down payment state (ProposalFormState.downPaymentConfigurationState) under the names the quote
 * draft sync fills it by: [priceType] is the euro/percent choice ([DownPaymentState.currency]); the other states are
 * the down payment state's own.
 */
class DownPaymentConfiguration(state: DownPaymentState) {
    val priceType: MutableState<DownPaymentType> = state.currency
    val isDownPaymentRequired: MutableState<Boolean> = state.isDownPaymentRequired
    val downPaymentAmountInCent: MutableState<ULong> = state.downPaymentAmountInCent
    val downPaymentAmountInPercent: MutableState<ULong> = state.downPaymentAmountInPercent
}
