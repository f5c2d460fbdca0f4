package unnamed

import androidx.compose.runtime.Composable

val ThemedLambda: @Composable () -> ExcludeSidesInsets = {
  ExcludeSidesInsets(ThemeTokens.currentInsets())
}
