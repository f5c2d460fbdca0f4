package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Reads the screens' colours from the theme's Material 3 scheme, one reader per use: text on the
 * surface, secondary text, outlines and borders, icon and accent tints, error and loading text.
 * The kg readers are the same roles under the names their callers use (H title text, I small
 * secondary text, J/L/MBig icon and image tints, K the input stroke).
 */
object KgValueReaders {
    fun textColor(scheme: ColorScheme): Color = scheme.onSurface
    fun getTextColor(scheme: ColorScheme): Color = scheme.onSurface
    fun secondaryTextColor(scheme: ColorScheme): Color = scheme.onSurfaceVariant
    fun outlineColor(scheme: ColorScheme): Color = scheme.outline
    fun iconTint(scheme: ColorScheme): Color = scheme.onSurfaceVariant
    fun accentTint(scheme: ColorScheme): Color = scheme.primary
    fun getErrorContentColor(scheme: ColorScheme): Color = scheme.error
    fun getLoadingTextColor(scheme: ColorScheme): Color = scheme.onSurfaceVariant
    fun getRequiredBorder(scheme: ColorScheme): Color = scheme.error
    fun getCollapsedBorder(scheme: ColorScheme): Color = scheme.outlineVariant
    fun getDefaultBorder(scheme: ColorScheme): Color = scheme.outline
    fun getCollapsedContainer(scheme: ColorScheme): Color = scheme.surfaceVariant
    fun getKgH(scheme: ColorScheme): Color = scheme.onSurface
    fun getKgI(scheme: ColorScheme): Color = scheme.onSurfaceVariant
    fun getKgJ(scheme: ColorScheme): Color = scheme.primary
    fun getKgK(scheme: ColorScheme): Color = scheme.outline
    fun getKgL(scheme: ColorScheme): Color = scheme.primary
    fun getKgMBig(scheme: ColorScheme): Color = scheme.primary
}
