/*
 * Passes each of the four intrinsic size queries unchanged to MeasurePolicyDefaults, along with
 * the policy, the scope and the children. Widths are asked for at a given height, and heights at a
 * given width.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasurePolicy

/** A measure policy's default intrinsic sizes ([MeasurePolicyDefaults]), under the short names. */
object IntrinsicDefaults {
    /**
     * Min and max widths take the available height as their constraint, in the same way as
     * Compose's intrinsic width signature.
     */
    fun minWidth(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<*>, height: Int): Int =
        MeasurePolicyDefaults.minIntrinsicWidth(policy, scope, measurables, height)

    fun maxWidth(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<*>, height: Int): Int =
        MeasurePolicyDefaults.maxIntrinsicWidth(policy, scope, measurables, height)

    fun minHeight(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<*>, width: Int): Int =
        MeasurePolicyDefaults.minIntrinsicHeight(policy, scope, measurables, width)

    fun maxHeight(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<*>, width: Int): Int =
        MeasurePolicyDefaults.maxIntrinsicHeight(policy, scope, measurables, width)
}
