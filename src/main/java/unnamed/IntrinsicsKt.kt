/*
 * Answers intrinsic size queries by running a measure block with fixed constraints and reading one
 * side of the measured result. Each function wraps the measurable in IntrinsicSizeWrapper tagged
 * with a min or max bound and a height or width dimension, and builds the scope from the node and
 * its layout direction. The four functions differ only in bound, dimension, where size goes in the
 * constraints and which side is returned.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasureScope

object LayoutIntrinsics {
    // The last argument of Constraints2.create is the bitmask of defaulted values.

    @JvmStatic
    fun maxHeight(measureBlock: MeasureBlock, node: IntrinsicMeasureScope, intrinsicMeasurable: ItemMetrics, size: Int): Int {
        val bound = SizeBound.Max
        val dimension = SizeDimension.Height
        val layoutDirection = node.layoutDirection
        // For height queries, size is the first argument to Constraints2.create and the result's
        // height is returned.
        return measureBlock.measure(IntrinsicScope(node, layoutDirection), IntrinsicSizeWrapper(intrinsicMeasurable, bound, dimension), Constraints2.create(size, 0, 13)).height
    }

    @JvmStatic
    fun maxWidth(measureBlock: MeasureBlock, node: IntrinsicMeasureScope, intrinsicMeasurable: ItemMetrics, size: Int): Int {
        val bound = SizeBound.Max
        val dimension = SizeDimension.Width
        val layoutDirection = node.layoutDirection
        // For width queries, size is the second argument to Constraints2.create and the result's
        // width is returned.
        return measureBlock.measure(IntrinsicScope(node, layoutDirection), IntrinsicSizeWrapper(intrinsicMeasurable, bound, dimension), Constraints2.create(0, size, 7)).width
    }

    @JvmStatic
    fun minHeight(measureBlock: MeasureBlock, node: IntrinsicMeasureScope, intrinsicMeasurable: ItemMetrics, size: Int): Int {
        val bound = SizeBound.Min
        val dimension = SizeDimension.Height
        val layoutDirection = node.layoutDirection
        // The constraints are identical to maxHeight; only the SizeBound passed to the wrapper
        // differs, so any gap between the min and max answers comes from the measurable.
        return measureBlock.measure(IntrinsicScope(node, layoutDirection), IntrinsicSizeWrapper(intrinsicMeasurable, bound, dimension), Constraints2.create(size, 0, 13)).height
    }

    @JvmStatic
    fun minWidth(measureBlock: MeasureBlock, node: IntrinsicMeasureScope, intrinsicMeasurable: ItemMetrics, size: Int): Int {
        val bound = SizeBound.Min
        val dimension = SizeDimension.Width
        val layoutDirection = node.layoutDirection
        return measureBlock.measure(IntrinsicScope(node, layoutDirection), IntrinsicSizeWrapper(intrinsicMeasurable, bound, dimension), Constraints2.create(0, size, 7)).width
    }
}
