/*
 * Holds a static composition local whose default is ThemeColorSchemeProvider, plus two RippleAlpha
 * sets; each alpha in smallPadding is half its counterpart in largePadding.
 */
package unnamed

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.staticCompositionLocalOf

public object SpacingDefaults {
    public val defaultProvider = staticCompositionLocalOf(DefaultProviderLambda)

    public val largePadding: RippleAlpha = RippleAlpha(
        draggedAlpha = 0.16f,
        hoveredAlpha = 0.08f,
        focusedAlpha = 0.24f,
        pressedAlpha = 0.24f,
    )

    public val smallPadding: RippleAlpha = RippleAlpha(
        draggedAlpha = 0.08f,
        hoveredAlpha = 0.04f,
        focusedAlpha = 0.12f,
        pressedAlpha = 0.12f,
    )
}
