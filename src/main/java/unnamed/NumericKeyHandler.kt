package unnamed

/**
 * A lambda that handles key events and updates a numeric value accordingly.
 *
 * Backspace removes the last digit of the current number; a digit key contained in [keys]
 * appends that digit as long as the result stays below [maxValue].
 * The updated value is passed to the [onValueChanged] lambda.
 *
 * @property value The current numeric value being edited.
 * @property onValueChanged A function to call with the new value after processing a key event.
 * @property keys A list of key codes that are accepted as digit input.
 * @property maxValue The exclusive upper bound of the value.
 */
class NumericKeyHandler(
    val value: Int?,
    val onValueChanged: (Int) -> Unit,
    val keys: List<KeyCode>,
    val maxValue: Int,
) :
    (KeyEventWrapper) -> Boolean {
    override fun invoke(keyEvent: KeyEventWrapper): Boolean {
        val event = keyEvent.nativeKeyEvent
        // Only events of type 1 are handled; any other type returns false and is left unconsumed.
        if (KeyEventTypes.isSame(KeyEvents.typeOf(event), 1)) {
            // Process the key event to update the value
            return when {
                // Backspace drops the last digit: 123 becomes 12, and 7 becomes 0.
                KeyCode.sameCode(NativeKeys.toKey(event.keyCode), KeyCode.Backspace) -> onValueChanged(
                    value.value / 10
                ).run { true }

                KeyCode(NativeKeys.toKey(event.keyCode)) in keys -> {
                    // digit keys start at key code 7
                    val digit = (NativeKeys.toKey(event.keyCode) shr 32).toInt() - 7
                    if (digit in 0..9) {
                        val newValue = value.value * 10 + digit
                        // Appending 5 to 12 gives 125; it is dropped unless below maxValue, yet
                        // the key still counts as handled.
                        if (newValue < maxValue) {
                            onValueChanged(newValue)
                        }
                        true
                    } else {
                        // Keys listed in keys but outside the digit range are not consumed.
                        false
                    }
                }

                else -> false
            }
        } else {
            return false
        }
    }
}

/** An unset value counts as 0. */
private val Int?.value: Int get() = this ?: 0
