/*
 * Measures a wrapped item by one intrinsic dimension and returns a fixed-size node, forwarding
 * every other metric query unchanged to the wrapped item.
 */
package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.Placeable

/**
 * Wrapper that measures the wrapped measurable by its intrinsic width or height.
 * The other dimension is taken from the constraints when bounded, else 32767.
 */
class IntrinsicSizeWrapper(
    private val measurable: ItemMetrics,
    private val intrinsicSize: IntrinsicMinMax,
    private val dimension: IntrinsicWidthHeight
) : PlaceableMeasurer {
    override fun measure(constraints: Long): Placeable {
        // Used for whichever side the constraints leave unbounded, so that side still gets a
        // finite size.
        val unboundE = 32767 // Unbounded constraint value
        val width: Int
        val height: Int

        // For Width, the intrinsic query takes the max height as its argument; e.g. max height 200
        // with Max gives width getHeight(200), height 200.
        if (dimension == IntrinsicWidthHeight.Width) {
            width = if (intrinsicSize == IntrinsicMinMax.Max) {
                measurable.getHeight(Constraints.maxHeight(constraints))
            } else {
                measurable.getWidth(Constraints.maxHeight(constraints))
            }
            // Only the side not being measured falls back; unbounded height here gives 32767.
            height = if (Constraints.hasBoundedHeight(constraints)) {
                Constraints.maxHeight(constraints)
            } else {
                unboundE // Unbounded
            }
        } else {
            // For Height, the query takes the max width, calling getSize for Max and getOffset for
            // Min.
            height = if (intrinsicSize == IntrinsicMinMax.Max) {
                measurable.getSize(Constraints.maxWidth(constraints))
            } else {
                measurable.getOffset(Constraints.maxWidth(constraints))
            }
            width = if (Constraints.hasBoundedWidth(constraints)) {
                Constraints.maxWidth(constraints)
            } else {
                unboundE // Unbounded
            }
        }

        return FixedSizeNode(width = width, height = height)
    }

    /**
     * Pure delegation, so callers see the wrapped item's own metrics, not the size measured above.
     */
    override fun getItem(): Any? = measurable.getItem()
    override fun getOffset(index: Int): Int = measurable.getOffset(index)
    override fun getSize(index: Int): Int = measurable.getSize(index)
    override fun getWidth(index: Int): Int = measurable.getWidth(index)
    override fun getHeight(index: Int): Int = measurable.getHeight(index)
}
