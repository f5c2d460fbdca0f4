package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The entries of the messenger's favourite menu dropdown (FavoriteMenu.FavoriteMenuDropdown): one entry per menu
 * item, in list order, as [DropdownMenuItemsContent] lays them out; a click reports the item's url and closes
 * the menu ([expandedState] = false).
 */
@Composable
fun FavoriteMenuItems(menuState: FavoriteMenuState, expandedState: MutableState<Boolean>) {
    // The surface's content slot has no column scope of its own, so the entries stack in a column here.
    Column {
        with(DropdownMenuItemsContent(menuState, expandedState)) { invoke() }
    }
}
