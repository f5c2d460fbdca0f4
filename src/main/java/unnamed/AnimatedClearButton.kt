/*
 * Composable button, for use inside an animated visibility scope, that shows the default icon and
 * runs the toolbar state's clear action when tapped.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class AnimatedClearButton(val clearCallback: SearchToolbarState) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // Without a clear callback the button does nothing.
        val onClear = remember(clearCallback) { clearCallback.onClear ?: {} }
        SurfaceButton(
            onClick = onClear,
            iconLike = defaultIcon,
        )
    }
}
