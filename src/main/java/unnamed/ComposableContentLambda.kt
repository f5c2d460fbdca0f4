/*
 * Wraps the given composable content in a Box whose graphics layer is set up by a LayerBlock built
 * from layoutHolder. The content is then rendered through StyledContent with sizeOrKey and
 * stateHolder.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.graphics.graphicsLayer

class ComposableContentLambda(
    private val layoutHolder: ListenerToken,
    private val sizeOrKey: Long,
    private val stateHolder: TextStyle2,
    private val content: @Composable @UiComposable () -> Unit
) {
    @Composable
    operator fun invoke() {
        // remember keyed on layoutHolder builds a new LayerBlock only when layoutHolder changes,
        // so recompositions reuse the same layer block.
        val layerBlock = remember(layoutHolder) { LayerBlock(layoutHolder, 1) }
        Box(
            Modifier
                .graphicsLayer(layerBlock)
        ) {
            StyledContent(sizeOrKey, stateHolder, content)
        }
    }
}
