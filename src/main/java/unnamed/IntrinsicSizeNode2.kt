/*
 * Layout modifier node that measures one child with loosened constraints and then reports a size
 * clamped back into the incoming constraints. Orientation picks the single axis whose constraints
 * pass through unchanged, and the flag decides whether the other axes lose their upper bound. At
 * placement, measureBlock turns the leftover space and the layout direction into the offset the
 * child is placed at.
 */
package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection

internal class IntrinsicSizeNode2(
    orientation: LayoutOrientation,
    crossAxisAlignment: Boolean,
    measureBlock: Function2<IntSize, LayoutDirection, LongValueBox>,
) : Modifier.Node(), MeasurePolicy {
    /**
     * Read inside the placement lambda rather than captured during measure, so a replacement
     * assigned between measure and placement is the one that gets used.
     */
    var measureBlock: Function2<IntSize, LayoutDirection, LongValueBox> = measureBlock

    /**
     * When true, each loosened axis gets Int.MAX_VALUE as its upper bound instead of the incoming
     * maximum.
     */
    var crossAxisAlignment: Boolean = crossAxisAlignment

    /**
     * Width keeps its incoming bounds only for Vertical, and height only for Horizontal.
     */
    var orientation: LayoutOrientation = orientation

    override fun measure(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Long,
    ): MeasureResult {
        val layoutOrientation = orientation
        // The minimum drops to 0 on a loosened axis, so the child may measure smaller than the
        // incoming minimum.
        val minWidth = if (layoutOrientation !== LayoutOrientation.Vertical) 0 else Constraints.minWidth(constraints)

        val layoutOrientation2 = orientation
        val minHeight = if (layoutOrientation2 !== LayoutOrientation.Horizontal) 0 else Constraints.minHeight(constraints)

        // Axes that are not fixed by the orientation are measured without an upper bound when the flag is set
        val layoutOrientation3 = orientation
        val maxWidth =
            if (layoutOrientation3 !== LayoutOrientation.Vertical &&
                this.crossAxisAlignment
            ) {
                Int.MAX_VALUE
            } else {
                Constraints.maxWidth(constraints)
            }

        val layoutOrientation4 = orientation
        val maxHeight =
            if (layoutOrientation4 !== LayoutOrientation.Horizontal &&
                this.crossAxisAlignment
            ) {
                Int.MAX_VALUE
            } else {
                Constraints.maxHeight(constraints)
            }

        val placeable = measurable.measure(Constraints2.create(minWidth, maxWidth, minHeight, maxHeight))

        // Clamping keeps the reported size within the incoming constraints even when the child
        // measured outside them.
        val width = placeable.width.coerceIn(Constraints.minWidth(constraints), Constraints.maxWidth(constraints))

        val height = placeable.height.coerceIn(Constraints.minHeight(constraints), Constraints.maxHeight(constraints))

        return MeasureResultFactory.create(scope, width, height) { placementScope ->
            val lambda = measureBlock
            // With Horizontal, the flag set, width 0..100 and the child 150 wide, width clamps to
            // 100, so the horizontal leftover is -50.
            val intSize = IntSize(width - placeable.width, height - placeable.height)
            val value = lambda.invoke(intSize, scope.layoutDirection).value

            placementScope.placeOffset(placeable, value)
            Unit
        }
    }
}
