/*
 * Adapts an ItemMetrics to Measurable, passing the item, offset, size, width and height lookups
 * straight through. measure returns an IntrinsicZeroNode for the axis named by dimension. One side
 * comes from a metrics lookup chosen by intrinsicSize and given that axis's maximum constraint.
 * The other side is that same maximum when the axis is fixed, else the fallback.
 */
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize

class MeasurePolicyWrapper(
    private val measurable: ItemMetrics,
    private val intrinsicSize: IntrinsicSize,
    private val dimension: Dimension
) : Measurable {
    override fun getItem(): Item = measurable.item

    override fun getOffset(index: Int): Int = measurable.getOffset(index)
    override fun getSize(index: Int): Int = measurable.getSize(index)

    override fun getWidth(index: Int): Int = measurable.getWidth(index)
    override fun getHeight(index: Int): Int = measurable.getHeight(index)

    override fun measure(constraints: Long): PositionedLayoutNode {
        // Unbounded side falls back to a large fixed dimension
        val m = 32767
        return when (dimension) {
            Dimension.Width -> {
                val width: Int
                // Example: with maxWidth 200, Max gives width getHeight(200) and Min gives
                // getWidth(200).
                width = if (intrinsicSize == IntrinsicSize.Max) measurable.getHeight(constraints.maxWidth) else
                    measurable.getWidth(constraints.maxWidth)
                val height = if (constraints.hasFixedWidth) constraints.maxWidth else m
                IntrinsicZeroNode(width, height)
            }
            Dimension.Height -> {
                val height = if (intrinsicSize == IntrinsicSize.Max) measurable.getSize(constraints.maxHeight) else
                    measurable.getOffset(constraints.maxHeight)
                // An unfixed height here gives a width of 32767.
                val width = if (constraints.hasFixedHeight) constraints.maxHeight else m
                IntrinsicZeroNode(width, height)
            }
        }
    }
}
