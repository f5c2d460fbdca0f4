/*
 * Renders each suggestion string as a menu entry whose text is drawn by TextRenderer. A click goes
 * to a SuggestionClickAction built from the field state, the index, the callback, the item list,
 * and the selection and card-style holders.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.material3.HorizontalDivider as HorizontalRule
// The menu entry (ToggleSurfaces is a left-out copy of Material 3's menu).
import unnamed.MenuItemSurfaces as ToggleSurfaces

class DropdownMenuItemsContent2(
    val state: SearchFieldState,
    val selectedIndex: MutableValue<Int>,
    val itemStates: MutableValue<CardStyle>,
    val items: List<String>,
    val onItemClick: (Int, String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: CardScope) {
        items.forEachIndexed { index, suggestion ->
            ToggleSurfaces.ContentPanel(
                onClick = remember(state, index, onItemClick, items) {
                    SuggestionClickAction(state, index, onItemClick, items, selectedIndex, itemStates)
                },
                content = {
                    TextRenderer(
                        text = suggestion,
                    ).Render()
                }
            )
            // Dividers go only between entries: with three items, dividers follow index 0 and
            // index 1 only.
            if (index < items.lastIndex) {
                HorizontalRule(color = Colors2.dividerColor(LocalTheme.title.current))
            }
        }
    }
}
