package unnamed

import androidx.compose.ui.graphics.Color

/** A plugin's brand colours, as PortalPlugin.getColors() gives them. */
data class PluginColors(
    val primary: Color,
    val onPrimary: Color,
    val secondary: Color,
    val onSecondary: Color,
)
