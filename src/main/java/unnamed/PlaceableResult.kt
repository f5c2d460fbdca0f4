/*
 * Pairs a measure result with an intrinsic measure scope, and reads visibility from the placeable
 * field.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasureResult

data class PlaceableResult(
    val result: MeasureResult,
    val placeable: IntrinsicMeasureScope
) : Visibility {
    override fun isVisible(): Boolean {
        return placeable.p0().s()
    }
}
