package unnamed

import androidx.compose.runtime.Composable

/** The app theme around a screen under the name the portal and plugin API dialogs use (see [ComposeSurface]). */
@Composable
fun C24Theme(forceVisibleStatusBar: Boolean = false, content: @Composable () -> Unit) =
    ComposeSurface(forceVisibleStatusBar, content)

/** The same app theme under the name the portal's compose fragments use. */
@Composable
fun C24ComposeTheme(forceVisibleStatusBar: Boolean = false, content: @Composable () -> Unit) =
    ComposeSurface(forceVisibleStatusBar, content)
