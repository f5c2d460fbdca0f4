package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.TextStyle

/**
 * The base text field that ScaffoldContent.render lays out: [state]'s label (under [label]) above the
 * field, the field itself (its text, placeholder, enabled flag, lines and keyboard options, in [textStyle],
 * reporting focus into state.hasFocus and onFocusChange) wrapped by [decoration] with [content] at its end,
 * and the error text below while it is shown.
 */
object n94 {
    @Composable
    fun a(
        state: TextFieldState2,
        textStyle: TextStyle,
        label: Modifier,
        decoration: @Composable (@Composable () -> Unit) -> Unit,
        content: @Composable () -> Unit,
    ) {
        Column {
            if (state.isLabelVisible.value) {
                Text(text = state.labelText.value, modifier = label, style = textStyle)
            }
            decoration {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    InputField(state, textStyle)
                    content()
                }
            }
            if (state.isErrorVisible.value) {
                Text(text = state.errorText.value, color = MaterialTheme.colorScheme.error, style = textStyle)
            }
        }
    }

    @Composable
    private fun RowScope.InputField(state: TextFieldState2, textStyle: TextStyle) {
        BasicTextField(
            value = state.text.value,
            onValueChange = {
                state.text.value = it
                state.onUpdateText(it)
            },
            modifier = Modifier.weight(1f).onFocusChanged {
                state.hasFocus.value = it.isFocused
                state.onFocusChange(it.isFocused, state)
            },
            enabled = state.isEnabled.value,
            textStyle = textStyle,
            keyboardOptions = state.keyboardOptions,
            singleLine = state.maxLines.value <= 1,
            maxLines = state.maxLines.value.coerceAtLeast(1),
            decorationBox = { innerTextField ->
                Box {
                    if (state.text.value.isEmpty()) {
                        Text(text = state.placeHolder.text.value, color = state.placeHolder.color, style = state.placeHolder.style)
                    }
                    innerTextField()
                }
            },
        )
    }
}
