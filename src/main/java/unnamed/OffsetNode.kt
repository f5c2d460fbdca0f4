/*
 * Layout modifier node that measures its single child, keeps the child's size as its own, and
 * places the child at an offset from offsetProvider. The provider is invoked inside the placement
 * block, so it runs on each placement with the measure scope. The four intrinsic-size overrides
 * delegate to MK1 helpers and pass this node along.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

class OffsetNode(
    var offsetProvider: (eA0) -> IntOffset,
    var relativePlacement: Boolean
) : Modifier.Node(), NK1 {
    override fun C(
        d: androidx.compose.ui.layout.IntrinsicMeasureScope,
        placeables: IntrinsicMeasurable,
        constraints: Int
    ): Int = MK1.c(this, d, placeables, constraints)

    override fun q(
        d: androidx.compose.ui.layout.IntrinsicMeasureScope,
        placeables: IntrinsicMeasurable,
        constraints: Int
    ): Int = MK1.a(this, d, placeables, constraints)

    override fun u(
        MeasureScope: MeasureScope,
        Measurable: Measurable,
        Constraints: Long
    ): MeasureResult {
        // The child is measured with the constraints unchanged, and its two measured dimensions
        // become this layout's size.
        val measuredPlaceable = Measurable.B(Constraints)

        return A22.a(
            MeasureScope,
            measuredPlaceable.a_4,
            measuredPlaceable.b_3
        ) {
            // x is packed into the high 32 bits, y into the low 32 bits.
            val packedOffset = offsetProvider(MeasureScope).a

            // relativePlacement selects which of two PlacementScope calls positions the child, and
            // both receive the same x and y.
            if (relativePlacement) {
                // Example: packed 0x00000005FFFFFFFF gives x = 5 and y = -1, because the low 32
                // bits are reinterpreted as a signed Int.
                Placeable.PlacementScope.i(
                    this,
                    measuredPlaceable,
                    (packedOffset shr 32).toInt(),
                    (packedOffset and 0xffffffffL).toInt()
                )
            } else {
                Placeable.PlacementScope.l(
                    this,
                    measuredPlaceable,
                    (packedOffset shr 32).toInt(),
                    (packedOffset and 0xffffffffL).toInt(),
                    null,
                    12
                )
            }
        }
    }

    override fun v(
        d: androidx.compose.ui.layout.IntrinsicMeasureScope,
        placeables: IntrinsicMeasurable,
        constraints: Int
    ): Int = MK1.b(this, d, placeables, constraints)

    override fun w(
        d: androidx.compose.ui.layout.IntrinsicMeasureScope,
        placeables: IntrinsicMeasurable,
        constraints: Int
    ): Int = MK1.d(this, d, placeables, constraints)
}
