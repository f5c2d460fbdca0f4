/*
 * Draws one segmented button per enum entry, with the selection held in a caller-owned
 * MutableState. Clicking a button writes its option into that state. The state change recomposes
 * the row, so only the button equal to the stored option shows as selected.
 */
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.enums.EnumEntries

@Composable
fun SingleChoiceSegmentedButtonRowScope.SegmentedButtonRowContent(
    choices: EnumEntries<SegmentOption>,
    selected: MutableState<SegmentOption>
) {
    for (option in choices) {
        val isSelected = selected.value == option
        // Keyed on the state object and the option, so each button's click lambda survives
        // recomposition and is rebuilt only when either key changes.
        val onClick = remember(selected, option) {
            { selected.value = option }
        }
        SegmentedButton(
            selected = isSelected,
            onClick = onClick,
            shape = SegmentedButtonDefaults.itemShape(choices.indexOf(option), choices.size, MaterialTheme.shapes.large),
            modifier = Modifier.height(IntrinsicSize.Max),
            colors = SegmentedButtonDefaults.colors(
                activeContainerColor = MaterialTheme.colorScheme.primary,
                activeContentColor = MaterialTheme.colorScheme.contrastSurface,
                inactiveContainerColor = MaterialTheme.colorScheme.contrastSurface,
                inactiveContentColor = MaterialTheme.colorScheme.mutedContent
            ),
            icon = {},
            label = { SegmentOptionLabel(option) }
        )
    }
}
