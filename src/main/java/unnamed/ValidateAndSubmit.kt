/*
 * Validates a description on submit. It flags an error when the trimmed text is shorter than the
 * rules' minimum, then either publishes the error message or marks the form as submitting and
 * passes the trimmed input to onSubmit.
 */
package unnamed

import unnamed.AboutMe as DescriptionRules

class ValidateAndSubmit(
    val form: DescriptionFieldState,
    val rules: DescriptionRules,
    val errorMessageState: MutableValue<String>,
    val errorMessage: String,
    val submittingState: MutableValue<Boolean>,
    val onSubmit: (String) -> Unit,
    val inputState: MutableValue<String>
) : () -> Unit {
    override fun invoke() {
        val minimumDescriptionLength = rules.minimumDescriptionLength

        // Empty text clears the error, so it goes on to submit.
        if (form.text.value.length == 0) {
            form.isErrorVisible.value = false
        } else {
            val current = form.text.value
            val trimmed = current.toString().trim().length

            // Length is counted after trimming: with a minimum of 20, "  hello  " counts 5 and
            // shows the error.
            if (trimmed < minimumDescriptionLength) {
                val showError = true
                form.isErrorVisible.value = showError
            } else {
                val showError = false
                form.isErrorVisible.value = showError
            }
        }

        if (form.isErrorVisible.value) {
            errorMessageState.value = errorMessage
        } else {
            submittingState.value = true
            val trimmedInput = inputState.value.trim()
            onSubmit(trimmedInput)
        }
    }
}
