/*
 * Sizes a node to its child's intrinsic width. computeSize asks for the min or max intrinsic width
 * at the incoming max height, depending on intrinsicSize; a null intrinsicSize takes the max
 * branch. It returns constraints that fix the width to that value and leave height open from zero
 * to Int.MAX_VALUE. enforceConstraints is exposed as isConstrained.
 */
package unnamed

class IntrinsicWidthModifier : SizeModifierNode() {
    var intrinsicSize: IntrinsicMode? = null
    var enforceConstraints: Boolean = false

    override val isConstrained: Boolean get() = enforceConstraints

    override fun computeSize(measurable: PlaceableMeasurer, constraints: LayoutConstraints): LayoutConstraints {
        val width = if (intrinsicSize == IntrinsicMode.Min) {
            measurable.minIntrinsicWidth(constraints.maxHeight)
        } else {
            measurable.maxIntrinsicWidth(constraints.maxHeight)
        }.coerceAtLeast(0)

        if (width < 0) {
            throwIllegalArgument("width($width) must be >= 0")
        }

        // For a max intrinsic width of 120, the child gets a min and max width of 120.
        return createConstraints(width, width, 0, Int.MAX_VALUE)
    }

    override fun minIntrinsicWidth(scope: androidx.compose.ui.layout.IntrinsicMeasureScope, measurable: ItemMetrics, value: Int) =
        if (intrinsicSize == IntrinsicMode.Min) {
            measurable.getWidth(value)
        } else {
            measurable.getHeight(value)
        }

    override fun maxIntrinsicWidth(scope: androidx.compose.ui.layout.IntrinsicMeasureScope, measurable: ItemMetrics, value: Int) =
        if (intrinsicSize == IntrinsicMode.Min) {
            measurable.getWidth(value)
        } else {
            measurable.getHeight(value)
        }
}
