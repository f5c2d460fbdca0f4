package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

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

            ToggleSurfaces.ContentPanel(
                content = MenuItemContent(menuItems),
                onClick = action,
            )
        }
    }
}
