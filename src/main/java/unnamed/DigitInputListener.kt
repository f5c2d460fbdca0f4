package unnamed

/**
 * Value listener that accepts a value digit by digit.
 *
 * Each entered digit is appended to the [accumulatedValue] and the result is reported
 * to [onValueChanged] only while it stays below [maxValue]. Decimal separators and
 * non-numeric input are ignored.
 */
class DigitInputListener(
    private val accumulatedValue: Int?,
    private val onValueChanged: (Int) -> Unit,
    private val maxValue: Int
) : (String) -> Unit {
    override fun invoke(enteredString: String) {
        if (enteredString == ".") return
        if (enteredString == ",") return

        val accepted = enteredString.toIntOrNull() ?: return
        // Appends the digit: accumulated 12 and entered 3 give 12 * 10 + 3 = 123, and a null value
        // starts from 0.
        val inputValue = (accumulatedValue ?: 0) * 10 + accepted

        // The bound is strict, so maxValue itself is never reported.
        if (inputValue < maxValue) onValueChanged(inputValue)
    }
}
