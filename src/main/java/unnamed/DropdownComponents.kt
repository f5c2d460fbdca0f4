package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * The options dropdown over a [DropdownState2] (the profile's company-size pickers, TabSelectorScreen /
 * ScreenStateTabs; ComposableActionWrapper is its recompose lambda). The header shows the selected
 * label ([HelperText]) and the turning arrow; a tap opens the options menu while the state is
 * enabled, and picking an option selects its index, reports it through onIndexChanged and closes the
 * menu.
 */
object DropdownComponents {
    /**
     * [icon] is the slot the compiled wrapper fills with a bring-into-view handler ([EventHandler2]);
     * when given, it is asked to bring the dropdown into view as the menu opens. Both Kotlin callers
     * pass null.
     */
    @JvmStatic
    @Composable
    fun DropdownMenuPopup(
        dropdownState: DropdownState2,
        modifier: Modifier,
        style: TextStyle,
        shape: Shape,
        icon: EventHandler2?,
    ) {
        val expanded = dropdownState.isDropdownExpanded
        if (icon != null) {
            LaunchedEffect(icon, expanded.value) {
                if (expanded.value) icon.handle(null)
            }
        }
        Box(modifier = modifier) {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(shape)
                    .clickable(enabled = dropdownState.enabled.value) { expanded.value = !expanded.value }
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(modifier = Modifier.weight(1f)) {
                    HelperText(dropdownState, style)
                }
                DropdownComponents2.DropdownIcon(expanded)
            }
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                shape = shape,
            ) {
                dropdownState.filteredOptions.forEachIndexed { index, label ->
                    DropdownMenuItem(
                        text = { Text(text = label, style = style) },
                        onClick = {
                            dropdownState.selectedIndex.value = index
                            dropdownState.onIndexChanged(index)
                            expanded.value = false
                        },
                    )
                }
            }
        }
    }
}

/** [DropdownComponents.DropdownMenuPopup] under the plain name ScreenStateTabs calls it by. */
@Composable
fun DropdownMenuPopup(
    dropdownState: DropdownState2,
    modifier: Modifier,
    style: TextStyle,
    shape: Shape,
    icon: EventHandler2?,
) = DropdownComponents.DropdownMenuPopup(dropdownState, modifier, style, shape, icon)
