package unnamed

import androidx.compose.runtime.Composable

/** [ComposeSurface] under the name the insights screen calls it by, as the other craftsmen screens wrap their content. */
@Composable
fun CraftsmenMainSurface(forceVisibleStatusBar: Boolean = false, content: @Composable () -> Unit) {
    ComposeSurface(forceVisibleStatusBar, content)
}
