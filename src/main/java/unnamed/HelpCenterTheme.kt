package unnamed

import androidx.compose.runtime.Composable

/** The app's theme and background around a screen's content, under the splash screen's name (see [ComposeSurface]). */
@Composable
fun HelpCenterTheme(forceVisibleStatusBar: Boolean = false, content: @Composable () -> Unit) =
    ComposeSurface(forceVisibleStatusBar, content)
