/*
 * Composable callable that captures slider state, styling, padding and both thumb-drawing
 * callbacks, then forwards them unchanged and in order to the host's b function.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ContentSlotLambda3(
    val host: SliderComposables,
    val state: SliderModel,
    val modifier: Modifier,
    val enabled: Boolean,
    val colors: SliderPalette,
    val onStartThumbDrawn: PaintScope.(PointPosition) -> Unit,
    val onEndThumbDrawn: PaintScope.(PointPosition, ThumbInfo) -> Unit,
    val startPadding: Float,
    val endPadding: Float
) {
    @Composable
    operator fun invoke() {
        host.b(state, modifier, enabled, colors, onStartThumbDrawn, onEndThumbDrawn, startPadding, endPadding)
    }
}
