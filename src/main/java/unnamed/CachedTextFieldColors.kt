package unnamed

import androidx.compose.material3.ColorScheme
import java.util.WeakHashMap

/** The default chip colours computed per colour scheme (ComponentColors.textFieldColors); a new scheme starts empty. */
private val textFieldColorsCache = WeakHashMap<ColorScheme, SelectableColors>()

/** The chip colours cached on this colour scheme, or null before the first textFieldColors call for it. */
var ColorScheme.cachedTextFieldColors: SelectableColors?
    get() = textFieldColorsCache[this]
    set(value) {
        if (value == null) textFieldColorsCache.remove(this) else textFieldColorsCache[this] = value
    }
