package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
// The menu's open flag is a Compose MutableState<Boolean> (FavoriteMenuItems builds it), not unnamed.ValueState.
import androidx.compose.runtime.MutableState as ValueState

class DropdownMenuItemsContent(
    val menuState: FavoriteMenuState,
    val expandedState: ValueState<Boolean>,
) {
    @Composable
    operator fun ModifierTransform.invoke() {
        // An entry is emitted for each current menu item, in list order.
        menuState.menuItems.value.forEach { menuItems ->
            val action = remember(menuState, menuItems) {
                DismissAction2(
                    menuState = menuState,
                    item = menuItems,
                    expandedState = expandedState,
                )
            }

            androidx.compose.material3.DropdownMenuItem(
                text = MenuItemContent(menuItems),
                onClick = action,
            )
        }
    }
}

/**
 * [DismissAction2] (a Java class, which takes no named arguments) in the named form this file builds it
 * by; the positional call below, without the trailing default, is the Java constructor.
 */
private fun DismissAction2(
    menuState: FavoriteMenuState,
    item: HeaderMenuItem,
    expandedState: ValueState<Boolean>,
    @Suppress("UNUSED_PARAMETER") namedForm: Unit = Unit,
): () -> Unit = DismissAction2(menuState, item, expandedState)
