package unnamed

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * The selection menu's entries (SelectionDialogContent's menu body): one entry per item, dividers
 * between them. A click selects the item's index, closes the menu, marks the field collapsed with a
 * selection (as SelectionResetAction does) and reports the index and item through [onSelected].
 */
internal class SelectionItemsContent(
    private val state: SearchBarState,
    private val selectedIndex: MutableState<Int>,
    private val cardState: MutableState<CardStyle>,
    private val items: List<String>,
    private val onSelected: (Int, String) -> Unit
) {
    @Composable
    operator fun invoke() {
        items.forEachIndexed { index, item ->
            val onClick = remember(state, index, onSelected, items) {
                {
                    selectedIndex.value = index
                    state.expanded.value = false
                    cardState.value = CollapsedItemState(index > -1)
                    onSelected(index, item)
                }
            }
            DropdownMenuItem(text = { Text(item) }, onClick = onClick)
            if (index < items.lastIndex) {
                HorizontalDivider()
            }
        }
    }
}
