package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A form card (StateCardComponents.StateCard): its [title] and [subtitle] when given, the [content], and [helpText]
 * under it in the error colour while [isError].
 */
@Composable
fun ContentCard(
    modifier: Modifier,
    title: String?,
    subtitle: String?,
    isError: Boolean,
    helpText: String?,
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier) {
        title?.let { Text(text = it, style = MaterialTheme.typography.titleMedium) }
        subtitle?.let { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
        content()
        ErrorMessage(text = helpText.orEmpty(), isError = isError, visible = isError, style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * The radio input's options, one selectable row each with a divider between them (as ErrorTextLayoutContent2 lays
 * them out); a click selects the option ([SelectIdentifierAction]).
 */
@Composable
fun InputFieldsCard(modifier: Modifier, state: RadioInputState) {
    Column(modifier = modifier) {
        state.options.forEachIndexed { index, option ->
            ClickableTextButton(
                text = option.text,
                selected = option.isSelected.value,
                enabled = option.isEnabled.value,
                onClickListener = SelectIdentifierAction(state, option),
            )
            if (index != state.options.lastIndex) {
                HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
            }
        }
    }
}
