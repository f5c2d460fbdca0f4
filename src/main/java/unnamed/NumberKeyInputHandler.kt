package unnamed

/**
 * Handles keyboard input for a numeric field that supports:
 *   - Digit keys [0-9] for appending digits
 *   - Backspace for removing the last digit
 */
class NumberKeyInputHandler(
    private val currentValue: Int?,
    private val onValueChange: (Int?) -> Unit,
    private val allowZero: Boolean,
    private val allowedKeys: List<DigitKey>,
    private val maxValue: Int,
) : (KeyEventWrapper) -> Boolean {

    override fun invoke(keyEvent: KeyEventWrapper): Boolean {
        val event = keyEvent.nativeKeyEvent
        // only key events of type 1 are handled
        if (!KeyActionType.sameType(event.getActionType(), 1)) return false

        val isBackspace = DigitKey.sameCode(
            KeyCodes.toKey(event.keyCode),
            DigitKey.Backspace,
        )

        return when {
            // Backspace: remove the last digit
            isBackspace -> {
                // Dropping a digit is integer division, e.g. 123 becomes 12 and 7 becomes 0. A
                // negative value matches no branch and reports nothing, yet the event is still
                // consumed.
                when {
                    // if current value is null, there is nothing to delete
                    currentValue == null -> onValueChange(null)

                    // if zero is allowed, 0 is the last digit and can be deleted completely
                    allowZero && currentValue == 0 -> onValueChange(null)

                    // Without allowZero, backspace on 0 keeps 0 instead of clearing the field.
                    currentValue == 0 -> onValueChange(0)

                    // default case, just remove last digit
                    currentValue > 0 -> onValueChange(currentValue / 10)
                }
                // event was consumed
                true
            }

            // Digit keys: append the digit
            else -> {
                // check if event packed long is included in the configured allowed keys
                val digitPackedLong = DigitKey(KeyCodes.toKey(event.keyCode))
                if (digitPackedLong in allowedKeys) {
                    // The digit is the upper 32 bits minus 7; anything outside 0..9 leaves the
                    // event unconsumed.
                    val digit = KeyCodes.toKey(event.keyCode).shr(32).toInt() - 7
                    if (digit in 0..9) {
                        // Null counts as 0: null then 5 gives 5, and 12 then 3 gives 123. A result
                        // equal to or above maxValue is dropped, but the key is still consumed.
                        val newValue = (currentValue ?: 0) * 10 + digit
                        // make sure new value, which appends the new digit, stays below max value
                        if (newValue < maxValue) onValueChange(newValue)
                        // event was consumed
                        true
                    } else false
                } else false
            }
        }
    }
}
