package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SwitchColors
import java.util.WeakHashMap

/** The switch colours built for each theme instance; a theme that is no longer used drops its entry. */
private val switchColorsByTheme = WeakHashMap<ColorScheme, SwitchColors>()

/**
 * The switch colours that [SwitchSection] built from this theme, or null before the first switch
 * (material3 keeps its own cache inside ColorScheme, out of the app's reach).
 */
internal var ColorScheme.switchColorsCache: SwitchColors?
    get() = synchronized(switchColorsByTheme) { switchColorsByTheme[this] }
    set(value) {
        synchronized(switchColorsByTheme) {
            if (value == null) switchColorsByTheme.remove(this) else switchColorsByTheme[this] = value
        }
    }
