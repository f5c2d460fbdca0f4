/*
 * Shows the error message on a text field while its trimmed text is shorter than 160 characters,
 * and hides it on first input or for blank text.
 */
package unnamed

import androidx.compose.runtime.MutableState
import unnamed.TextFieldState2 as InputFieldState

class MaxLengthValidator(val errorMessageState: MutableState<String>) :
    Function2<Boolean, InputFieldState, Unit> {

    override fun invoke(isFirstInput: Boolean, textFieldState: InputFieldState) {
        if (isFirstInput || textFieldState.text.value.isBlank()) {
            textFieldState.hideError()
        } else {
            val errorMessage = errorMessageState.value
            when {
                textFieldState.text.value.isEmpty() -> textFieldState.isErrorVisible.value = false
                // For example, 100 non-space characters show the message, while 160 or more hide
                // it.
                textFieldState.text.value.trim().length < 160 -> {
                    textFieldState.errorText.value = errorMessage
                    textFieldState.isErrorVisible.value = true
                }
                else -> textFieldState.isErrorVisible.value = false
            }
        }
    }
}
