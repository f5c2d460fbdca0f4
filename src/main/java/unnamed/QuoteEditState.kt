/*
 * Holds a quote's editable state and derives error flags and a summary from it. Derived values
 * recompute when the states they read change, and two of the error flags build on
 * validationErrorState.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

internal class QuoteEditState(
    priceRule: MutableValue<QuotePriceRule>,
    totalItemCostInCents: TotalCostState,
) {

    val cancellationPossibleState: MutableValue<Boolean> = mutableStateOf(true)

    val proposalValidUntilState: DateRangeSelectionState = DateRangeSelectionState(validUntil = mutableStateOf(null))

    val availabilityConfigurationState = DateRequestState()

    val downPaymentConfigurationState = DownPaymentState2(
        totalItemCostInCents = totalItemCostInCents,
        priceRule = priceRule,
    )

    val priceTextState: MutableState<String> = mutableStateOf("")

    /**
     * A flat rule is in error only when its price is missing, and any other rule falls back to the
     * availability state's error flag.
     */
    val validationErrorState = derivedStateOf {
        (priceRule.current as? QuotePriceRule.Flat)?.let { flatRule ->
            flatRule.priceInCents == null
        } ?: availabilityConfigurationState.isError
    }
    val availabilityErrorState = derivedStateOf {
        (priceRule.current is QuotePriceRule.Flat) && validationErrorState.value
    }
    val downPaymentErrorState = derivedStateOf {
        validationErrorState.value || !downPaymentConfigurationState.validate()
    }

    /**
     * Hands the total cost and the installment's cents to ValueFormatters.scale, passing null when
     * no installment is set.
     */
    val summaryState = derivedStateOf {
        ValueFormatters.scale(totalItemCostInCents, downPaymentConfigurationState.installment?.valueInCents)
    }
}

/** The state's current value, as the validation above reads the price rule. */
private val <T> MutableValue<T>.current: T
    get() = value
