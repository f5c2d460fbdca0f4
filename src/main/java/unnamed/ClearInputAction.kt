package unnamed

import unnamed.TextFieldState2 as FormFieldState

/**
 * Focus change handler: once the field loses focus with non-blank text, it is validated;
 * otherwise the error is hidden and the error message cleared.
 */
class ClearInputAction : (Boolean, FormFieldState) -> Unit {
    override fun invoke(isFocused: Boolean, field: FormFieldState) {
        // Blank text is never validated, and the error is cleared while the field has focus.
        if (!isFocused && field.text.value.isNotBlank()) {
            field.updateMinLengthError()
        } else {
            field.hideError()
            field.errorText.value = ""
        }
    }
}
