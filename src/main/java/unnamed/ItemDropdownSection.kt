/*
 * Builds a dropdown selection field whose card style follows the menu state and the chosen item.
 * The selected index and card style live in remembered state that is handed to both the toggle
 * action and the selection dialog, so their writes reach this field. On every composition the
 * style is rederived from the menu state and passed to TextFieldWithDropdown with a placeholder
 * naming the chosen item.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

object ItemDropdownSection {

    @Composable
    fun ItemDropdownContent(
        modifier: Modifier,
        items: List<String>,
        dropDownMenuState: SearchBarState,
        onSelect: (Int, String) -> Unit,
        onConfirm: (Int, String) -> Unit,
        onDismiss: () -> Unit,
        onClear: (() -> Unit)? = null,
    ) {
        val cardState = remember { mutableStateOf<CardStyle>(CollapsedItemState(false)) }
        // -1 means nothing is chosen; each style below gets index > -1 as its selected flag.
        val selectedIndex = remember { mutableStateOf(-1) }

        // Checked in order: disabled beats a non-empty query, which beats expanded; e.g. enabled,
        // query "ab", item 2 chosen gives ErrorSelectionState(true).
        val cardStyle = when {
            !dropDownMenuState.isEnabled() -> ZeroSpacing
            dropDownMenuState.query.value.isNotEmpty() -> ErrorSelectionState(selectedIndex.value > -1)
            dropDownMenuState.isExpanded() -> ExpandedSelection(selectedIndex.value > -1)
            else -> CollapsedItemState(selectedIndex.value > -1)
        }
        cardState.value = cardStyle

        Box(modifier = modifier) {
            // The placeholder shows the chosen item, falling back to the fixed prompt when the
            // index is -1 or outside items.
            TextFieldWithDropdown(
                modifier = null,
                cardStyle = cardState.value,
                placeholder = items.getOrNull(selectedIndex.value) ?: "Bittle wählen",
                query = dropDownMenuState.query.value,
                onToggleDropdown = remember(dropDownMenuState, onDismiss) {
                    // Rebuilt only when the menu state or onDismiss changes, and given the same
                    // state holders this composable reads.
                    DropdownToggleAction(
                        dropDownMenuState = dropDownMenuState,
                        onDismiss = onDismiss,
                        selectedState = selectedIndex,
                        cardState = cardState,
                    )
                },
                onClear = onClear,
                dialogContent = {
                    SelectionDialogContent(
                        modifier,
                        dropDownMenuState,
                        onSelect,
                        items,
                        selectedIndex,
                        cardState,
                        onConfirm,
                    )()
                },
            )
        }
    }
}
