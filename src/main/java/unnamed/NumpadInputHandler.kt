/*
 * Key handler that builds a bounded integer one decimal digit at a time and reports each accepted
 * change through onValueChanged. Returning true consumes the key; false lets it pass on.
 */
package unnamed

import android.view.KeyEvent

class NumpadInputHandler(
    val currentValue: Int?,
    val onValueChanged: (Int) -> Unit,
    val allowedKeys: List<KeyCode>,
    val maxValue: Int
) : Function1<KeyEventWrapper, Boolean> {
    override fun invoke(keyEventWrapper: KeyEventWrapper): Boolean {
        val native: KeyEvent = keyEventWrapper.nativeKeyEvent
        // Only events of action type 1 are handled; every other event is left unconsumed.
        if (!KeyEventTypes.sameType(KeyEventUtils3.getActionType(native), 1)) {
            return false
        }
        val keyCode = LayoutUtils2.toPackedLong(native.keyCode)
        if (KeyCode.sameCode(keyCode, KeyCode.Backspace)) {
            // Backspace drops the last digit, so 123 becomes 12.
            onValueChanged(IntUtils.unbox(currentValue) / 10)
            return true
        }
        val keyCode2 = LayoutUtils2.toPackedLong(native.keyCode)
        // A key must be in allowedKeys before it is read as a digit.
        if (!allowedKeys.contains(KeyCode(keyCode2))) {
            return false
        }
        // Android key codes for the digits 0-9 start at 7
        val digit = (LayoutUtils2.toPackedLong(native.keyCode) shr 32).toInt() - 7
        if (digit !in 0..9) {
            return false
        }
        // Appends the digit: with a current value of 12 and key 3, the new value is 123, which is
        // kept only if it is below maxValue.
        val newValue = (IntUtils.unbox(currentValue) * 10) + digit
        if (newValue < maxValue) {
            onValueChanged(newValue)
        }
        // A digit that would reach maxValue is still consumed, but the value stays as it was.
        return true
    }
}
