/*
 * Acts as a no-argument check that returns true and shows the German error when required text is
 * too short, as with 3 characters against a minimum of 5.
 */
package unnamed

import androidx.compose.runtime.MutableState

class MinLengthValidator(
    val state: TextInputModel,
    val text: MutableState<String>,
    val errorHandler: TextFieldState2
) : () -> Boolean {

    override operator fun invoke(): Boolean {
        return if (state.required == true) {
            val minLength = state.minCharacterCount
            if (minLength != null && text.value.length < minLength) {
                errorHandler.showError("Bitte geben Sie mindestens $minLength Zeichen ein")
                true
            } else {
                errorHandler.hideError()
                false
            }
        } else {
            // When the input isn't required, it counts as valid and the error display is left
            // unchanged.
            false
        }
    }
}
