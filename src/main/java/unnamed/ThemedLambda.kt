package unnamed

import androidx.compose.runtime.Composable
import unnamed.InsetsTokens as ThemeTokens

/**
 * Composable lambda that wraps the theme's current insets in ExcludeSidesInsets.
 */
val ThemedLambda: @Composable () -> ExcludeSidesInsets = {
  ExcludeSidesInsets(ThemeTokens.currentInsets())
}
