/*
 * Holds the favourite flag and the menu item list as Compose state, so writes recompose their
 * readers. It also holds callbacks for favouriting and for picking a menu item by id. Every field
 * defaults to false, an empty list or a no-op.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class FavoriteMenuState(
    @JvmField val isFavored: MutableState<Boolean> = mutableStateOf(false),
    @JvmField val menuItems: MutableState<List<HeaderMenuItem>> = mutableStateOf(emptyList()),
    @JvmField val onFavored: () -> Unit = { },
    @JvmField val onMenuItem: (MenuId: String) -> Unit = { }
)
