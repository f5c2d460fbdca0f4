package unnamed

import androidx.compose.ui.text.PlatformTextStyle

/** The platform text layout settings the default text style uses (ThemeDefaults). */
object TextLayoutMode {
    /** Material 3's default platform style on Android: no extra font padding. */
    @Suppress("DEPRECATION")
    val standard: PlatformTextStyle = PlatformTextStyle(includeFontPadding = false)
}
