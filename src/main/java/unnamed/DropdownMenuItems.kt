package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
// The menu's expanded flag (ValueHolder is another class); the entries are the favourite state's menu items, whose
// click is the header menu's DismissAction (entry's url to onMenuItem, then the menu hides).
import androidx.compose.runtime.MutableState as ValueHolder
import unnamed.MenuItem2 as MenuOption
import unnamed.DismissAction as MenuItemClickHandler

/**
 * Composable body that adds one menu entry per option in state.menuItems, each with its own
 * remembered click handler.
 */
class DropdownMenuItems(
    val state: FavoriteState,
    val expanded: ValueHolder<Boolean>
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, flags: Int) {
        // Skips the whole body when the flag bits allow it and the composer is skipping; otherwise
        // every entry is emitted again.
        if (flags and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            @Suppress("UNCHECKED_CAST")
            for (item in state.menuItems.value as Iterable<MenuOption>) {
                val itemContent = ComposableBlocks.create(-634159933, MenuItemText(item), composer)
                // Remembers the click handler for this item until the state or the item changes.
                composer.startReplaceGroup(974698925)
                // The non-short-circuit or makes both changed() checks run every time, so both
                // values are always recorded.
                val changed = composer.changed(state) or composer.changed(item)
                var remembered = composer.rememberedValue()
                if (changed || remembered === Composer.Empty) {
                    remembered = MenuItemClickHandler(state, item, expanded)
                    composer.updateRememberedValue(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = remembered as () -> Unit
                composer.endReplaceGroup()
                MenuItemSurface(itemContent, onClick, null, null, null, false, null, null, null, composer, 6, 508)
            }
        }
    }
}
