package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The floating label of a search field (the content that SearchFieldAnimation fades in, compiled
 * as AnimatedVisibilityText2): the label text in the color that the field's state picks.
 */
@Composable
internal fun SearchFieldLabel(state: TextFieldState6) {
    val labelColors = state.labelTextColors
    // Disabled comes first, then error, then focus; defaultColor only for an enabled, error-free,
    // unfocused field.
    val color = if (!state.isEnabled.value) {
        labelColors.disabledColor
    } else if (state.hasError.value) {
        labelColors.errorColor
    } else if (state.hasFocus.value) {
        labelColors.focusColor
    } else {
        labelColors.defaultColor
    }
    Text(
        text = state.labelText.value,
        color = color,
        style = MaterialTheme.typography.labelSmall,
    )
}
