/*
 * Renders one menu entry for each item in menuState's item list. Each entry gets its label from
 * MenuItemLabel and its background colour from the current theme. A click goes to menuItemClick
 * together with the expanded state.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
// The menu entry as DropdownMenuItemsContent emits it (Material 3's DropdownMenuItem; ToggleSurfaces is left out).
import androidx.compose.material3.DropdownMenuItem as ContentPanel

class DropdownMenuContent3(
    private val menuState: MenuState,
    private val expanded: MutableState2<Boolean>
) {
    /**
     * Because this is a CardScope extension, it can only be called inside that scope.
     */
    @Composable
    operator fun CardScope.invoke() {

        // An empty list produces no entries.
        menuState.menuItems.value.forEach { item ->

            ContentPanel(
                text = @Composable {
                    // The click handler below is remembered per menuState and item, so it is
                    // rebuilt only when one of them changes.
                    MenuItemLabel(item)
                },
                onClick = remember(menuState, item) {
                    { menuItemClick(menuState, item, expanded) }
                },
                modifier = Modifier.background(
                    color = menuBackgroundColor(LocalTheme.current),
                    shape = RectangularShape
                )
            )

        }

    }

}
