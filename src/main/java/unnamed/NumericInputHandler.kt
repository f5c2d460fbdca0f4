/*
 * Treats each entered string as a number appended to currentValue and reports the result only
 * while it stays below maxValue.
 */
package unnamed

class NumericInputHandler(
    val currentValue: Int?,
    val callback: (newInput: Int) -> Unit,
    val maxValue: Int
) : (String) -> Unit {
    override fun invoke(enteredString: String) {
        // skip validation for these characters
        if (enteredString == "." || enteredString == ",") {
            return
        }

        enteredString.toIntOrNull()?.let { newDigit:
            Int
        ->
            val newInput = unboxInt(currentValue) * 10 + newDigit
            // For example, 12 followed by "3" gives 123, which is dropped when maxValue is 100.
            if (newInput < maxValue) callback(newInput)
        }
    }
}
