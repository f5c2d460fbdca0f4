package unnamed

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.TextStyle

/**
 * The single text field bound to a [TextFieldState7] (the edit-category sheet's title input): shows the
 * state's text, label, placeholder and error text, writes each change back into its text state (one edit
 * that replaces the whole text, as [TextStates.clear] does) and mirrors the focus into hasFocus.
 */
@Composable
internal fun StateTextField(
    state: TextFieldState7,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    appearance: TextFieldAppearance = TextFieldAppearance.Outlined,
) {
    val label = state.labelText.value
    val placeholder = state.placeHolderText.value
    val error = state.errorText.value.takeIf { state.hasError.value }
    when (appearance) {
        TextFieldAppearance.Outlined -> OutlinedTextField(
            value = state.text.toString(),
            onValueChange = { value ->
                val builder = state.textState.beginEdit()
                builder.replaceUpTo(builder.toString().length, value)
                state.textState.applyChanges(builder)
            },
            modifier = modifier.onFocusChanged { state.hasFocus.value = it.isFocused },
            enabled = state.enabled.value,
            readOnly = state.readOnly,
            textStyle = textStyle,
            label = if (label.isNotEmpty()) ({ Text(label) }) else null,
            placeholder = if (placeholder.isNotEmpty()) ({ Text(placeholder) }) else null,
            supportingText = if (error != null) ({ Text(error) }) else null,
            isError = state.hasError.value,
            singleLine = true,
        )
    }
}
