/*
 * Composable function object that draws a Box holding a SearchButton, whose surface shows
 * ContentLambda22 built from the same state, theme and onReady, and then a SearchSurface. Both
 * children get the one DropdownState instance. The scope argument is never read.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class BoxWithConstraintsContent3(
    private val state: DropdownState,
    private val theme: TextStyle2,
    private val onReady: () -> Unit
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        Box(
            modifier = Modifier
        ) {
            SearchButton(
                activeState = state,
                onClick = null,
                surfaceContent = ContentLambda22(state, theme, onReady)
            )
            // Being the later child of the Box, the surface is drawn above the button.
            SearchSurface(state = state)
        }
    }
}

/** SearchButton in this call's shape: the tree's SearchButton (its own click toggles the menu) showing [surfaceContent]'s compiled content. */
@Composable
private fun SearchButton(activeState: DropdownState, onClick: (() -> Unit)?, surfaceContent: (androidx.compose.runtime.Composer, Int) -> Unit) =
    SearchButton(activeState, Modifier) { surfaceContent(androidx.compose.runtime.currentComposer, 0) }
