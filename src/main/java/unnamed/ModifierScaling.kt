/*
 * Adds a graphicsLayer scale only when either factor differs from 1, so unscaled calls return the
 * modifier unchanged.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

object ModifierScaling {
    fun applyScale(
        modifier: Modifier,
        scaleX: Float,
        scaleY: Float,
    ): Modifier {
        return if (scaleX != 1f || scaleY != 1f) {
            modifier.graphicsLayer(scaleX = scaleX, scaleY = scaleY)
        } else {
            modifier
        }
    }
}
