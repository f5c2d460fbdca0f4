/*
 * Holds composable lambdas: the splash screen alone, and wrapped in HelpCenterTheme.
 */
package unnamed

import androidx.compose.runtime.Composable

object ComposableLambdas2 {
    val firstContent: @Composable () -> Unit = { SplashScreen() }

    val secondContent: @Composable () -> Unit = { HelpCenterTheme(false, firstContent) }
}
