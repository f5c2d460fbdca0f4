/*
 * Shows a length error on a counted text field when it loses focus holding non-blank text that
 * fails the length check. In every other case the error is hidden and its text cleared.
 */
package unnamed

internal class FormErrorSetter(val formState: ProfileEditState) :
    (Boolean, CharCountState) -> Unit {
    override fun invoke(hasFocus: Boolean, thisInternal: CharCountState) {
        if (!hasFocus &&
            !thisInternal.text.value.isBlank() && !ContentValidation.isWithinMaxLength(formState)
        ) {
            // This throws if neither a current context nor the application is available.
            val context = requireNotNull(ContextHolder.current() ?: ApplicationHolder.application())
            thisInternal.errorText.value = context.resources.getString(
                R.string.message_validation_errors_max_characters,
                255,
            )
            thisInternal.isErrorVisible.value = true
        } else {
            thisInternal.hideError()
            thisInternal.errorText.value = ""
        }
    }
}
