/*
 * Composable dropdown field whose card style follows the search bar state and whose label shows
 * the chosen item. The selected index and the card style live in remembered state holders. Both
 * holders are passed to the click action and to the sheet content, which can change them. On each
 * composition the composable recomputes the style from the search bar state.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun DropdownPicker(
    modifier: Modifier,
    items: List<String>,
    dropDownMenuState: SearchBarState,
    onItemSelected: (Int, String) -> Unit,
    onSelectionChange: (Int, String) -> Unit,
    onSearch: () -> Unit,
    onDismiss: (() -> Unit)? = null,
) {
    // -1 means nothing is selected; every card style receives whether the index is above -1.
    val selectedIndexState = remember { mutableStateOf(-1) }
    val selectedIndex by selectedIndexState
    val cardStateHolder = remember {
        mutableStateOf<CardStyle>(CollapsedItemState(selectedIndex > -1))
    }
    var cardState by cardStateHolder
    // Checked in order: disabled wins over a query, and a query wins over expansion; for example,
    // enabled with query "ab" and expanded yields ErrorSelectionState.
    cardState = when {
        !dropDownMenuState.isEnabled() -> ZeroSpacing
        dropDownMenuState.query.value.isNotEmpty() -> ErrorSelectionState(selectedIndex > -1)
        dropDownMenuState.isExpanded() -> ExpandedSelection(selectedIndex > -1)
        else -> CollapsedItemState(selectedIndex > -1)
    }

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        DropdownField(
            modifier = null,
            state = cardState,
            placeholder = if (selectedIndex >= 0 && selectedIndex < items.size) {
                // Only an index inside the list is shown; -1, or an index left over after the list
                // shrinks, falls back to the fixed placeholder text.
                items[selectedIndex]
            } else {
                "Bittle wählen"
            },
            searchText = dropDownMenuState.query.value,
            onValueClick = remember(dropDownMenuState, onSearch) {
                // Rebuilt only when the search bar state or onSearch changes; the two holders
                // themselves are remembered once.
                DropdownFieldClickAction(dropDownMenuState, onSearch, selectedIndexState, cardStateHolder)
            },
            onDismissed = onDismiss,
            content = {
                ButtonSheetContent(
                    modifier,
                    dropDownMenuState,
                    onSelectionChange,
                    items,
                    selectedIndexState,
                    cardStateHolder,
                    onItemSelected,
                )
            },
        )
    }
}
