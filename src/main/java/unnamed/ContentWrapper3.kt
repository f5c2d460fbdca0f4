/*
 * Composable wrapper that draws ContentLambda9 for the Boolean event channel inside a
 * ComposeSurface that leaves the status bar unforced.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

class ContentWrapper3(
    private val viewState: EventChannel<Boolean>
) {
    @Composable
    operator fun invoke() {
        ComposeSurface(forceVisibleStatusBar = false) {
            ContentLambda9(viewState).invoke(currentComposer, 0)
        }
    }
}
