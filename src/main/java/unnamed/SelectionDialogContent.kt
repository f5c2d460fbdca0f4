/*
 * Draws a full-width Material 3 DropdownMenu of selection items whose visibility follows
 * selectionState.isExpanded(). A dismiss outside the items runs a remembered SelectionResetAction,
 * built from the state, the two MutableStates, the items and onSelectItem. The menu body is
 * SelectionItemsContent, which receives the same state and MutableStates but onDismiss instead of
 * onSelectItem.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
// The menu's state is the search-bar state (SelectionResetAction takes it); the menu is Material 3's DropdownMenu.
import unnamed.SearchBarState as SelectionState
import androidx.compose.material3.DropdownMenu as DropdownMenuContent2

internal class SelectionDialogContent(
    private val modifier: Modifier,
    private val selectionState: SelectionState,
    private val onSelectItem: (Int, String) -> Unit,
    private val selectionItems: List<String>,
    private val selectedItemIndex: MutableState<Int>,
    private val selectedCommunicationWay: MutableState<CardStyle>,
    private val onDismiss: (Int, String) -> Unit
) {
    @Composable
    operator fun invoke() = DropdownMenuContent2(
        selectionState.isExpanded(),
        remember(
            selectionState,
            onSelectItem,
            selectionItems,
            "Bittle wählen"
        ) {
            SelectionResetAction(
                selectionState,
                selectedItemIndex,
                selectedCommunicationWay,
                selectionItems,
                onSelectItem
            ).asAction()
        },
        modifier.fillMaxWidth(1f)
    ) {
        SelectionItemsContent(
            selectionState,
            selectedItemIndex,
            selectedCommunicationWay,
            selectionItems,
            onDismiss
        ).invoke()
    }
}

/** The Java reset action (a raw Function0) as the menu's () -> Unit dismiss callback. */
private fun SelectionResetAction.asAction(): () -> Unit = { invoke() }
