/*
 * Adapts MeasureScope.layout to take the placement block as a plain function of the PlacementScope
 * instead of a receiver lambda.
 */
package unnamed

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

/** Compose's MeasureScope.layout under its lost name. */
object A22 {
    /**
     * The block runs when layout places the children, not during this call.
     */
    fun a(scope: MeasureScope, width: Int, height: Int, placementBlock: (Placeable.PlacementScope) -> Unit): MeasureResult =
        scope.layout(width, height) { placementBlock(this) }
}
