/*
 * Wraps composable content in a Box whose graphics layer is set by a DispatchLambda8 block built
 * from layerKey, and renders the content through CounterText with layerId and contentState.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import unnamed.TextFieldComposables.CounterText

public class ContentLayerLambda(
    public val layerKey: AnimatedPanel.OffsetState,
    public val layerId: Long,
    public val contentState: TextStyle3,
    public val content: @Composable () -> Unit,
) {
    @Composable
    public fun Content() {
        // Keyed on layerKey, so the layer block is built again only when the key changes, not on
        // every recomposition.
        val remember = remember(layerKey) {
            DispatchLambda8(layerKey, 1)
        }
        Box(
            modifier = Modifier.graphicsLayer(remember),
            contentAlignment = Alignment.TopStart,
        ) {
            CounterText(layerId, contentState, content)
        }
    }
}
