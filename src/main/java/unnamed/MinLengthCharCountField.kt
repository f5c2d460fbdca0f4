package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The about-me sheet's text field (FormContent, ProfileSheet.kt): the field of [state] in [fieldModifier] and,
 * below it, the number of characters entered against [minLength], in the error colour while [state] is an error.
 */
@Composable
fun CharCountField(
    modifier: Modifier,
    state: InputFieldState,
    minLength: Int,
    fieldModifier: Modifier,
) {
    Column(modifier) {
        BasicTextField(
            value = state.text.value,
            onValueChange = {
                state.text.value = it
                state.onValueChange(it)
            },
            modifier = fieldModifier.fillMaxWidth().weight(1f),
            enabled = state.enabled.value,
            maxLines = state.maxLines.value,
            decorationBox = { inner ->
                Box {
                    val hint = state.hint
                    if (state.text.value.isEmpty() && hint != null) Text(hint.text.value, color = Color.Gray)
                    inner()
                }
            },
        )
        Text(
            text = "${state.text.value.length}/$minLength",
            modifier = Modifier.align(Alignment.End),
            color = if (state.isError.value) MaterialTheme.colorScheme.error else Color.Unspecified,
        )
    }
}
