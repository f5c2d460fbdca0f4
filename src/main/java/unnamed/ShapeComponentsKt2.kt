/*
 * Runs the modifier through ModifierHelper.withBorder with endColor and the shape, then through
 * GraphicsModifiers.withColorFilter, and draws the box with a GradientDrawer.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape as DrawItem

@Composable
fun ShapedContainer(
    modifier: Modifier,
    shape: DrawItem,
    startColor: Long,
    endColor: Long,
    borderColor: Long,
    progress: Float
) {
    // The latest progress value is kept across recompositions
    val currentProgress = remember(progress) { progress }

    val innerModifier = ModifierHelper.withBorder(modifier, 1, endColor, shape)

    val filledModifier = GraphicsModifiers.withColorFilter(innerModifier, shape)

    // Der Progress Drawer
    val drawer = remember(startColor, borderColor, currentProgress) {
        // The drawer is remembered on startColor, borderColor and progress, so a change to
        // endColor alone does not rebuild it.
        GradientDrawer(currentProgress, startColor, borderColor)
    }

    drawBox(filledModifier, drawer)
}
