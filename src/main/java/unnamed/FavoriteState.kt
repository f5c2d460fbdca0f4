package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The fields are MutableState so composables reading them recompose on change. Both callbacks
 * default to no-ops.
 */
class FavoriteState(
    @JvmField
    val isFavored: MutableState<Boolean> = mutableStateOf(false),
    val menuItems: MutableState<List<MenuItem>> = mutableStateOf(emptyList()),
    val onFavored: () -> Unit = {},
    val onMenuItem: (String) -> Unit = {},
) {
    /** Both states at their defaults, as Java callers (RangeValidator2) build it with only the two callbacks. */
    constructor(onFavored: () -> Unit, onMenuItem: (String) -> Unit) :
        this(mutableStateOf(false), mutableStateOf(emptyList()), onFavored, onMenuItem)

    /** [menuItems] under the name the lessons conversation writes its menu actions by. */
    val menuActions: MutableState<List<MenuItem>> get() = menuItems

    /** [menuItems] under the name the banner's menu (ShowBanner) reads them by. */
    val items: MutableState<List<MenuItem>> get() = menuItems
}
