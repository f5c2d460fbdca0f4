package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

class AnimatedVisibilityContent2(private val visibleState: SearchToolbarState) : @Composable AnimatedVisibilityScope.() -> Unit {
	@Composable
    override fun AnimatedVisibilityScope.invoke() {
        ButtonSurfaces.SurfaceButton(
            onClick = {
                with(visibleState) {
                    // The back button runs visibilityCloseAction with visibleState as receiver.
                    visibilityCloseAction()
                }
            }, icon = NavIconComposables.arrowBackIcon
        )
    }
}
