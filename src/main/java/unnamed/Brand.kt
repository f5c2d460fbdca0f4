package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The plugin's brand colour: the scheme's primary, where a plugin theme puts its brand primary (PluginColors). */
val ColorScheme.brand: Color get() = primary
