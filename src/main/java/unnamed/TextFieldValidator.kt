/*
 * Checks a numeric text field against a rule. On failure it shows an error and returns true;
 * otherwise it returns false.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.text.toIntOrNull

class TextFieldValidator(
    val rule: NumericInputModel,
    val textState: MutableState<String>,
    val callbacks: TextFieldState,
) : () -> Boolean {
    override fun invoke(): Boolean =
        rule.run {
            // Optional fields pass without showing or clearing any error.
            if (required == true) {
                val textValue = textState.value
                // The checks run in order: empty, below minimum, above maximum. The first failure
                // shows its message and returns true.
                if (textValue.isEmpty()) {
                    callbacks.showError(error = "Bitte füllen Sie dieses Feld aus")
                    return true
                } else if (minValue != null && orDefault(Int.MAX_VALUE, textValue.toIntOrNull()) < minValue!!) {
                    callbacks.showError(error = "Bitte geben Sie mindestens $minValue ein")
                    return true
                } else if (maxValue != null && orDefault(0, textValue.toIntOrNull()) > maxValue!!) {
                    callbacks.showError(error = "Bitte geben Sie maximal $maxValue ein")
                    return true
                } else {
                    // Every check passed, so the error is hidden and false is returned.
                    callbacks.hideError()
                }
            }
            false
        }
}
