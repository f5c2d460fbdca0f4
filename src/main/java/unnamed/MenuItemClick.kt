package unnamed

import androidx.compose.runtime.MutableState

/**
 * A header menu entry's click (DropdownMenuContent3), as [DismissAction2] does it: the menu callback gets the
 * entry's url first, then the menu closes.
 */
fun menuItemClick(menuState: MenuState, item: HeaderMenuItem3, expanded: MutableState<Boolean>) {
    menuState.onMenuItem.invoke(item.url)
    expanded.value = false
}
