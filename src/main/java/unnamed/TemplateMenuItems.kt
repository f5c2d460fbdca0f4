package unnamed

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The template menu's entries: one per menu item, titled; a tap hands the item's URL to the
 * holder's callback, then closes the menu.
 */
@Composable
fun TemplateMenuItems(stateHolder: FavoriteState, isMenuExpanded: MutableState<Boolean>) {
    stateHolder.menuItems.value.forEach { item ->
        DropdownMenuItem(
            text = { Text(item.title) },
            onClick = {
                stateHolder.onMenuItem(item.url)
                isMenuExpanded.value = false
            },
        )
    }
}
