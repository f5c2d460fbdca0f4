package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable

/**
 * The window insets ThemedLambda reads as `ThemeTokens.currentInsets()` (a name flattened with the colour
 * tokens object ThemeTokens): the navigation bars' insets, whose bottom ExcludeSidesInsets keeps.
 */
object InsetsTokens {
    @Composable
    fun currentInsets(): WindowInsets = WindowInsets.navigationBars
}
