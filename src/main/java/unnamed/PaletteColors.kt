package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The palette's colours in the static form the hand-compiled composables read them
 * (the ColorScheme extensions of ColorScheme.kt).
 */
object PaletteColors {
    /** The container of a disabled field or button. */
    @JvmStatic
    fun disabledBackground(palette: ColorScheme): Color = palette.disabledBackground()

    /** The background of a whole screen. */
    @JvmStatic
    fun screenBackground(palette: ColorScheme): Color = palette.screenBackground

    /** The palette's background colour. */
    @JvmStatic
    fun backgroundOf(palette: ColorScheme): Color = palette.backgroundColor
}
