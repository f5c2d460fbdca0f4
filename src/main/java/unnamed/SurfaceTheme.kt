package unnamed

import androidx.compose.runtime.Composable

/** The app's theme and background around a screen's content (see [ComposeSurface]). */
@Composable
fun SurfaceTheme(forceVisibleStatusBar: Boolean = false, content: @Composable () -> Unit) =
    ComposeSurface(forceVisibleStatusBar, content)
