package unnamed

import androidx.compose.runtime.State

/**
 * The quote's price input as the gross/net summary (GrossNetSummaryScreen) reads it: another class than the
 * tree's [QuoteInputState] under the same first-commit name, with the price with VAT in cents.
 */
class GrossNetSummaryState(
    /** The price including VAT, in cents. */
    val costWithVat: State<Int>,
    /** The VAT rate in percent, as [QuoteInputState.defaultCost]. */
    val defaultCost: Int,
    val isSmallBusiness: State<Boolean>,
    /** The gross/net choice ([CalculationSelections.grossNetSelection]). */
    val flatPriceConfigurationState: CalculationSelections,
) {
    /** 100 plus the VAT rate, as [QuoteInputState.costWithMargin]. */
    fun getCostWithMargin(): Float = defaultCost + 100f
}
