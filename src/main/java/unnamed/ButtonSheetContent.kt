/*
 * Renders a full-width surface whose expanded look follows state.isExpanded and whose content is
 * the dropdown's option items. Taps on the surface go to a remembered ButtonSheetOnClick built
 * from the state, both selection holders, the options and onItemSelected. Selection changes made
 * inside the content are reported through onSelectionChange instead.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun ButtonSheetContent(
    modifier: Modifier,
    state: ButtonSheetState,
    onItemSelected: (Int, String) -> Unit,
    options: List<String>,
    selectedIndex: MutableState2<Int>,
    selectedValue: MutableState2<CardStyle>,
    onSelectionChange: (Int, String) -> Unit
) {
    val fillModifier = modifier.fillMaxWidth(1.0f)
    val isExpanded = state.isExpanded
    // The handler is rebuilt only when state, onItemSelected or options change, since the constant
    // string key never changes.
    val onClick = remember(state, onItemSelected, options, "Bittle w\u00e4hlen") {
        ButtonSheetOnClick(state, selectedIndex, selectedValue, options, onItemSelected)
    }
    AnimatedToggleSurface(
        isExpanded = isExpanded,
        onClick = onClick,
        modifier = fillModifier,
        content = {
            DropdownMenuItemsContent2(
                state = state,
                selectedIndex = selectedIndex,
                selectedValue = selectedValue,
                options = options,
                onSelectionChange = onSelectionChange
            )
        }
    )
}
