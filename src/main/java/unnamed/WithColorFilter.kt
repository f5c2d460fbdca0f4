package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer

/**
 * The extension form the composables call (`Modifier.withColorFilter(shape)`): a graphics layer
 * clipped to [outerShape], the same layer as GraphicsModifiers.withColorFilter(modifier, shape).
 */
fun Modifier.withColorFilter(outerShape: Shape): Modifier =
    graphicsLayer(shape = outerShape, clip = true)
