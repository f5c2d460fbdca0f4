/*
 * Supplies the content of an animated-visibility block: a surface button with the back-arrow icon
 * that runs the toolbar state's close action.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

class AnimatedVisibilityContent2(private val visibleState: SearchToolbarState) : @Composable (AnimatedVisibilityScope) -> Unit {
	@Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        ButtonSurfaces.SurfaceButton(
            onClick = {
                with(visibleState) {
                    // The close action is the state's onBack, run on each tap.
                    visibilityCloseAction()
                }
            }, icon = NavIconComposables.arrowBackIcon
        )
    }
}

/** The toolbar's close (back) action: its [SearchToolbarState.onBack]. */
private fun SearchToolbarState.visibilityCloseAction() = onBack()
