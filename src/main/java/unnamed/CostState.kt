package unnamed

import androidx.compose.runtime.mutableStateOf
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.math.abs

class CostState(
    val upperLimit: Int,
    val lowerLimit: Int,
    val isSmallBusiness: MutableValue<Boolean> = mutableStateOf(false)
) {
    val totalCostInCents = createCursorState(0)

    /** The total cost in cents ([totalCostInCents]'s value), as the gross / net section reads the price input's cost. */
    val value: Int
        get() = totalCostInCents.intValue

    /** The hourly price in cents under the name the quote draft restores it by: [totalCostInCents] itself. */
    val costPerHour: MutableIntValue
        get() = totalCostInCents

    val errorMessage = mutableStateOf("")
    val hasError = mutableStateOf(false)

    /** Whether the entered price is within the limits (no limit message set by [updateCostText]), as the quote form checks the hourly price. */
    val isValid: Boolean
        get() = !hasError.value

    val enabled = mutableStateOf(true)

    fun updateCostText() {
        // A zero cost never sets an error. The upper-limit check runs first, then the
        // lower-limit check.
        val errorMessageText = if ((totalCostInCents.intValue != 0) && totalCostInCents.intValue > upperLimit) {
            // Limits are in cents, so they are divided by 100 before formatting.
            requireNotNull(ContextHolder.current() ?: AppContextHolder.current()).resources.getString(
                R.string.language_selection_upcoming_activations_label, formatGermanNumber(upperLimit.toDouble() / 100)
            )
        } else if ((totalCostInCents.intValue != 0) && totalCostInCents.intValue < lowerLimit) {
            requireNotNull(ContextHolder.current() ?: AppContextHolder.current()).resources.getString(
                2131952227,
                formatGermanNumber(lowerLimit.toDouble() / 100)
            )
        } else {
            ""
        }

        // hasError follows the text, so an empty message always clears it.
        hasError.value = errorMessageText.isNotEmpty()
        errorMessage.value = errorMessageText
    }

    // Large amounts are shortened to Tsd./Mio./Mrd.; smaller ones get two decimals.
    private fun formatGermanNumber(value: Double): String {
        // Thresholds use the absolute value, so negative amounts are shortened too. Example:
        // 2,500,000 gives 2.5 with one decimal plus Mio.
        return if (abs(value) >= 1E9) {
            val scaled = value / 1E9
            // A whole scaled value drops the decimal: 3000 gives 3 Tsd.
            if (MathUtils.isWholeNumber(scaled.toFloat())) {
                String.format(DateTimeUtils.locale, "%.0f Mrd.", scaled)
            } else {
                String.format(DateTimeUtils.locale, "%.1f Mrd.", scaled)
            }
        } else if (abs(value) >= 1E6) {
            val scaled = value / 1E6
            if (MathUtils.isWholeNumber(scaled.toFloat())) {
                String.format(DateTimeUtils.locale, "%.0f Mio.", scaled)
            } else {
                String.format(DateTimeUtils.locale, "%.1f Mio.", scaled)
            }
        } else if (abs(value) >= 1000.0) {
            val scaled = value / 1000.0
            if (MathUtils.isWholeNumber(scaled.toFloat())) {
                String.format(DateTimeUtils.locale, "%.0f Tsd.", scaled)
            } else {
                String.format(DateTimeUtils.locale, "%.1f Tsd.", scaled)
            }
        } else {
            // Below 1000, grouping and decimal separators follow DateTimeUtils.locale: 12.5 gives
            // 12.50.
            val format = DecimalFormat("#,##0.00")
            format.decimalFormatSymbols = DecimalFormatSymbols(DateTimeUtils.locale)
            format.format(BigDecimal(value))
        }
    }
}
