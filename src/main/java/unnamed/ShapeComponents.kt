/*
 * Builds the modifier chain through ModifierHelper.withBorder and a shape color filter, then draws
 * the box with a CanvasColorDrawer for strokeColor.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun ShapedSurface(
    modifier: Modifier,
    shape: DrawRecordingFactory,
    fillColor: Long,
    strokeColor: Long
) {

    val finalModifier = ModifierHelper.withBorder(modifier, 1, fillColor, shape)

    val colored = GraphicsModifiers.withColorFilter(finalModifier, shape)

    // The drawer is rebuilt only when strokeColor changes.
    val drawer = remember(strokeColor) {
        CanvasColorDrawer(strokeColor)
    }

    drawBox(colored, drawer)
}
