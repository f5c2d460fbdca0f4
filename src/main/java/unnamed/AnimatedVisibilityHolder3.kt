/*
 * Holds animated-visibility content that draws a box padded by 8 dp, using one draw action that
 * remember keeps across recompositions.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object AnimatedVisibilityHolder3 {
    /**
     * The receiver is AnimatedVisibilityScope, so this lambda can only be invoked inside such a
     * scope.
     */
    val animatedVisibilityContent:  (@Composable AnimatedVisibilityScope.() -> Unit) =
        {
            val modifier = Modifier.padding(8.dp)
            val drawAction = remember { CanvasDrawAction() }

            drawBox(
                modifier = modifier,
                onDraw = drawAction
            )
        }
}
