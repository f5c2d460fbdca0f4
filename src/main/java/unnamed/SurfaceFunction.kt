package unnamed

import androidx.compose.runtime.Composable

/** The themed screen surface under the name the mover screens call it: [ComposeSurface]. */
@Composable
fun surface(forceVisibleStatusBar: Boolean = false, content: @Composable () -> Unit) =
    ComposeSurface(forceVisibleStatusBar, content)
