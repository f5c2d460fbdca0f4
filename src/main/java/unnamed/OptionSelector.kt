package unnamed

import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/**
 * A radio list of [options] (SelectableItems) that keeps its own selection, starting at the first
 * option, and reports each chosen option to [onValueChange] (DimensionCardContent's widget sizes).
 */
@Composable
fun OptionSelector(options: List<String>, onValueChange: (String) -> Unit) {
    var selected by remember(options) { mutableStateOf(options.firstOrNull().orEmpty()) }
    SelectableItems(
        items = options,
        modifier = Modifier,
        colors = RadioButtonDefaults.colors(),
        enabled = true,
        dividers = false,
        selectedItem = selected,
        onSelectedClick = { option ->
            selected = option
            onValueChange(option)
        },
    )
}
