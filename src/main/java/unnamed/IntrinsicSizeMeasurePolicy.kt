/*
 * Wraps an ItemMetrics so that measuring yields a FixedSizePlaceable sized by one intrinsic
 * dimension, while the other dimension takes the constraint maximum. The layoutDirection field
 * picks max or min intrinsics, and the dimension field picks width or height. parentData and the
 * four intrinsic queries pass straight through.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

/** Measures an intrinsic measurable by using its min or max intrinsic size in one dimension. */
internal class IntrinsicSizeMeasurePolicy(
    private val intrinsicMeasurable: ItemMetrics,
    private val layoutDirection: ItemMetricsMode,
    private val dimension: PackedSizeMode
) : PlaceableMeasurer {

    override fun measure(g: Long): MeasuredPlaceable {
        // Width is queried at the constraint's maximum height, and the height is that maximum when
        // bounded, else the 32767 fallback.
        return if (this.dimension === PackedSizeMode.Width) {
            val i4 = 32767
            val i3 = if (this.layoutDirection === ItemMetricsMode.Max) {
                this.intrinsicMeasurable.maxIntrinsicWidth(
                    Constraints.maxHeight(
                        g
                    )
                )
            } else {
                this.intrinsicMeasurable.minIntrinsicWidth(Constraints.maxHeight(g))
            }
            FixedSizePlaceable(
                i3,
                if (Constraints.hasBoundedHeight(g)) Constraints.maxHeight(g) else i4
            )
        } else {
            // Mirror of the width case: height is queried at the maximum width, and the width
            // falls back to 32767 when unbounded.
            val i2 = if (this.layoutDirection === ItemMetricsMode.Max) {
                this.intrinsicMeasurable.maxIntrinsicHeight(
                    Constraints.maxWidth(
                        g
                    )
                )
            } else {
                this.intrinsicMeasurable.minIntrinsicHeight(Constraints.maxWidth(g))
            }
            val i5 = 32767
            FixedSizePlaceable(
                if (Constraints.hasBoundedWidth(g)) Constraints.maxWidth(g) else i5,
                i2
            )
        }
    }

    /**
     * Delegating these leaves parent data and intrinsic queries unchanged by this wrapper.
     */
    override fun parentData(): Any? {
        return this.intrinsicMeasurable.parentData()
    }

    override fun minIntrinsicHeight(i: Int): Int {
        return this.intrinsicMeasurable.minIntrinsicHeight(i)
    }

    override fun maxIntrinsicHeight(i: Int): Int {
        return this.intrinsicMeasurable.maxIntrinsicHeight(i)
    }

    override fun minIntrinsicWidth(i: Int): Int {
        return this.intrinsicMeasurable.minIntrinsicWidth(i)
    }

    override fun maxIntrinsicWidth(i: Int): Int {
        return this.intrinsicMeasurable.maxIntrinsicWidth(i)
    }
}
