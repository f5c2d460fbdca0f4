package unnamed

import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The portal plugin's brand colors (PortalPlugin.getColors). The code gives no values, so these
 * are the Material 3 baseline light scheme's.
 */
object PortalColors {
    private val scheme = lightColorScheme()

    fun primary(): Color = scheme.primary

    fun onPrimary(): Color = scheme.onPrimary

    fun secondary(): Color = scheme.secondary

    fun onSecondary(): Color = scheme.onSecondary
}
