package unnamed

import androidx.compose.runtime.MutableState

/** The messenger toolbar menu's state under the name the animated panel takes it by. */
typealias MenuState2 = MenuState

/** The menu's entries, as the animated panel reads them (`state.items.value`): [MenuState.menuItems]. */
val MenuState.items: MutableState<List<HeaderMenuItem3>> get() = menuItems
