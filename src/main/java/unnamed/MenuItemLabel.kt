package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A header menu entry's label in the menu panel (DropdownMenuContent3): the item's title as text, as [MenuItemContent]. */
@Composable
fun MenuItemLabel(item: HeaderMenuItem3) {
    Text(item.title)
}
