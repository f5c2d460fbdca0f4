/*
 * Updates a text field's error after a clear: it either rechecks the minimum length or hides the
 * error and empties its text.
 */
package unnamed

class ClearTextAction : (Boolean, TextFieldState2) -> Unit {
    override fun invoke(shouldClearBeRequired: Boolean, state: TextFieldState2) {
        when {
            (!shouldClearBeRequired && state.text.value.isNotBlank()) -> {
                // This branch runs only when clearing is not required and non-blank text remains.
                state.updateMinLengthError()
            } else -> {
                state.hideError()
                state.errorText.value = ""
            }
        }
    }
}
