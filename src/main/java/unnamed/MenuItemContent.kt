package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A favourite-menu entry's content (DropdownMenuItemsContent's ContentPanel): the item's title as text. */
fun MenuItemContent(item: HeaderMenuItem): @Composable () -> Unit = { Text(item.title) }
