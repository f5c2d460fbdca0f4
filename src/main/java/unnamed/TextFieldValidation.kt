package unnamed

import androidx.annotation.StringRes

/**
 * Checks the field's trimmed text: empty shows the string [emptyMessage] as the error, longer than [max] characters
 * marks the field as in error (no text is given for that case), anything else clears the error.
 */
fun TextFieldState.validateNotEmptyOrMax(@StringRes emptyMessage: Int, max: Int) {
    val text = textState.textFieldValue.text.trim()
    if (text.isEmpty()) {
        setError(getStringRes(emptyMessage))
    } else if (text.length > max) {
        errorText.value = null
        hasError.value = true
    } else {
        errorText.value = null
        hasError.value = false
    }
}
