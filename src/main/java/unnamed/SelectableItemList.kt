/*
 * Draws one row per string in items, each with a radio button and its title. The selection is the
 * item whose text equals selectedItem. A tap on the row or on the radio reports that title through
 * onSelectedClick. Each row's clickable and its RadioButton share one interaction source, so
 * presses anywhere on the row reach the source the radio uses for its indication. A row ignores
 * taps when enabled is false, and its text is drawn at half alpha.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SelectableItems(
    items: List<String>,
    modifier: Modifier,
    colors: RadioButtonColors,
    enabled: Boolean,
    dividers: Boolean,
    selectedItem: String,
    onSelectedClick: (String) -> Unit
) {
    // remember is called inside the loop, so each source is tied to a row's position rather than
    // its title. After a reorder, a source stays with the row at the same index.
    items.forEachIndexed { index, title ->
        val interactionSource = remember {
            MutableInteractionSource()
        }
        // The caller's modifier is applied before this fixed 52dp height, full width and 10dp
        // start padding.
        val containerModifier = Modifier.height(52.dp).fillMaxWidth().padding(start = 10.dp)
        // Keyed on enabled, the callback and the title, so the lambda is replaced when any of them
        // changes.
        val clickOnClick = remember(enabled, onSelectedClick, title) {
            { if (enabled) onSelectedClick(title) }
        }
        Row(
            modifier = modifier.then(
                containerModifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled,
                    onClick = clickOnClick
                )
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Selection compares strings, so if items holds a duplicate title, every copy shows as
            // selected.
            val selected = selectedItem == title
            // This lambda has no enabled check of its own. Taps are blocked by the RadioButton's
            // enabled flag instead.
            val radioOnClick = remember(title, onSelectedClick) {
                { onSelectedClick(title) }
            }
            RadioButton(
                selected = selected,
                onClick = radioOnClick,
                modifier = Modifier.size(22.dp),
                enabled = enabled,
                colors = colors,
                interactionSource = interactionSource
            )
            Text(
                text = title, modifier = Modifier.padding(start = 10.dp), color = if (enabled) {
                    LocalTheme.current.onSurface
                } else {
                    Color2.withAlpha(0.5f, LocalTheme.current.onSurface)
                }, style = LocalTypography.current.headlineMedium
            )
        }
        // A divider is requested after every row, with the index and item count along with the
        // enabled and dividers flags.
        DividerLine.Divider(
            index, items.size, enabled, dividers
        )
    }
}
