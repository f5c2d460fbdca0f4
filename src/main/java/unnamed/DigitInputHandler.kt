/*
 * Appends one typed digit to the current integer and reports the result only while it stays below
 * limit.
 */
package unnamed

class DigitInputHandler(
    val currentValue: Int?,
    val onValueChanged: (Int) -> Unit,
    val limit: Int,
) : (String) -> Unit {
    override fun invoke(enteredString: String) {
        if (enteredString == "." || enteredString == ",") return

        val newDigit = runCatching { enteredString.toInt() }.getOrNull()

        if (newDigit != null) {
            val currentValue = currentValue ?: 0
            // A null current value counts as 0; e.g. current 12 plus input 3 gives 123, which is
            // dropped when limit is 100.
            val newValue = (currentValue * 10) + newDigit
            if (newValue < limit) {
                onValueChanged(newValue)
            }
        }
    }
}
