package unnamed

import androidx.compose.runtime.State

/**
 * The quote price input that ValidationCheck.java's non-price kind checks against the minimum:
 * the class the Java file reads under the flattened name QuoteInputState, whose first-commit
 * Kotlin class of that name holds costWithVat as a validity flag. Only the members the Java reads: the cost
 * with VAT in cents, the cost with margin, the minimum price per hour and the gross/net selections.
 */
class QuotePriceCheckState(
    @JvmField val costWithVat: State<Int>,
    val costWithMargin: Float,
    @JvmField val minPricePerHour: Int,
    @JvmField val flatPriceConfigurationState: CalculationSelections,
)
