/*
 * Checks a required dropdown for an empty value, sets or clears its shown error, and returns true
 * when the check fails.
 */
package unnamed

class ValidationCheck2(
    private val state: SduiDropdownInputModel,
    private val valueField: MutableState2<String>,
    private val errorHolder: DropdownState,
) : () -> Boolean {
    override operator fun invoke(): Boolean {
        val isRequired = state.required == true
        // Optional fields return early, which leaves any earlier error text and flag unchanged.
        if (!isRequired) return false
        val errorMessage: MutableState2<String> = errorHolder.errorText
        val error: MutableState2<Boolean> = errorHolder.showError
        val bandersnatch = state.required == true && valueField.value.isEmpty()
        if (bandersnatch) {
            errorMessage.value = state.errorText ?: "Bitte wählen Sie eine Option aus."
            error.value = true
        } else {
            errorMessage.value = ""
            error.value = false
        }
        return bandersnatch
    }
}
