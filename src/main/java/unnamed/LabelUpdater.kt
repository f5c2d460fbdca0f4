/*
 * Focus-change callback for the company name field: on losing focus with non-blank text that the
 * edit state marks invalid, it shows a length error citing 255; otherwise it hides and clears the
 * error.
 */
package unnamed

class LabelUpdater(
    val editCompanyState: EditCompanyState
) : (Boolean, TextFieldState2) -> Unit {
    override fun invoke(focused: Boolean, state: TextFieldState2) {
        if (!focused && state.text.value.isNotBlank() && !editCompanyState.validName) {
            val context = requireNotNull(ActivityHolder.current() ?: AppContextHolder.get())
            val text = context.resources.getString(R.string.error_large_length, 255)
            state.errorText.value = text
            state.isErrorVisible.value = true
        } else {
            state.hideError()
            state.errorText.value = ""
        }
    }
}
