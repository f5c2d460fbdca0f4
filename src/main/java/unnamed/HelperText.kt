package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * The dropdown header's text (HeaderContent, beside the dropdown icon): the selected option's label
 * in [style]; empty while nothing is selected.
 */
@Composable
fun HelperText(state: DropdownState2, style: TextStyle) {
    Text(text = state.selectedLabel.orEmpty(), style = style)
}
