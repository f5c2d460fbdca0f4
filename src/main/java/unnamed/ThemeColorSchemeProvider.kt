package unnamed

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

object ThemeColorSchemeProvider : ThemeSource {

    /**
     * Resolves the ripple alpha from the luminance of the primary element color.
     *
     * A bright primary element color (luminance above 0.5) selects the light ripple alpha,
     * any other color selects the dark one.
     *
     * @return A [RippleAlpha] object matching the primary element color.
     */
    @Deprecated("Super method is deprecated")
    @Composable
    override fun resolveColorScheme(): RippleAlpha {
        // The name is misleading: it is true for a bright primary color, e.g. white with luminance
        // 1.0 gives Light.
        val isDarkMode = TokenColor.elementsPrimary.luminance() > 0.5
        return if (isDarkMode) AppRippleAlpha.Light else AppRippleAlpha.Dark
    }

    /**
     * Resolves the color, which is always the primary element color.
     *
     * @return A [Color] object holding the primary element color.
     */
    @Deprecated("Super method is deprecated")
    @Composable
    override fun resolveBackgroundColor(): Color {
        val color = TokenColor.elementsPrimary
        color.luminance()
        return color
    }
}
