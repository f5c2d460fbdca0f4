/*
 * Draws an outlined text field driven by a CharCountState. Each edit goes through the state's
 * interceptor, then is stored in the text state and reported through onUpdateText. Focus changes
 * are copied into the state's hasFocus.
 */
package unnamed

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The plain text field over a [CharCountState] (as CancelAppointmentScreen's message field): the
 * state's text, placeholder, label, error, line limit, enabled flag and keyboard options, with its
 * focus and text callbacks.
 */
@Composable
fun FocusContainer(
    modifier: Modifier = Modifier,
    textFieldState: CharCountState,
) {
    val state = textFieldState
    // A maxLines of zero or below is raised to 1, which also makes the field single-line; for
    // example, 0 becomes 1 and singleLine is true.
    val maxLines = state.maxLines.value.coerceAtLeast(1)
    OutlinedTextField(
        value = state.text.value,
        onValueChange = { input ->
            val text = state.onValueChangeInterceptor(TextFieldValue(input)).text
            state.text.value = text
            state.onUpdateText(text)
        },
        modifier = modifier.onFocusChanged { focus ->
            if (state.hasFocus.value != focus.isFocused) {
                // hasFocus is set before the callback runs, so onFocusChange reads the new value
                // from the state it receives; the check above skips events whose isFocused already
                // matches the stored value.
                state.hasFocus.value = focus.isFocused
                state.onFocusChange(focus.isFocused, state)
            }
        },
        enabled = state.isEnabled.value,
        textStyle = state.placeHolder.style,
        label = if (state.isLabelVisible.value) {
            { Text(text = state.labelText.value) }
        } else {
            null
        },
        placeholder = {
            Text(
                text = state.placeHolder.text.value,
                color = state.placeHolder.color,
                style = state.placeHolder.style,
            )
        },
        supportingText = if (state.isErrorVisible.value) {
            { Text(text = state.errorText.value) }
        } else {
            null
        },
        isError = state.isErrorVisible.value,
        keyboardOptions = state.keyboardOptions,
        singleLine = maxLines == 1,
        maxLines = maxLines,
    )
}
