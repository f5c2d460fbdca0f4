/*
 * Modifier node that measures its content with the main axis unbounded and tells the shared
 * layoutState how far the content overflows the node's own clamped size. During placement it then
 * shifts the content along that axis. vertical picks the main axis. reversed decides which end an
 * offset of zero shows: without it the start, with it the far end. Measurement updates
 * layoutState's extent and viewport before the placement block reads offsetState.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import kotlin.ranges.coerceAtMost
import kotlin.ranges.coerceIn
import androidx.compose.foundation.gestures.Orientation

internal class AlignedLayoutNode(
    var layoutState: BottomSheetScope,
    var vertical: Boolean,
    var reversed: Boolean
) : Modifier.Node(), NK1 {

    override fun u(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Long
    ): MeasureResult {
        val orientation = if (vertical) Orientation.Vertical else Orientation.Horizontal
        checkOrientation(constraints, orientation)
        val maxHeight = if (vertical) Int.MAX_VALUE else T70.g(constraints)
        // the main axis is left unbounded
        val contentConstraints = T70.a(
            constraints,
            0,
            if (vertical) T70.h(constraints) else Int.MAX_VALUE,
            0,
            maxHeight,
            5
        )
        val placeable = measurable.B(contentConstraints)
        // wrap the content size by constraints
        val width = placeable.a_4.coerceAtMost(T70.h(constraints))
        val height = placeable.b_3.coerceAtMost(T70.g(constraints))
        // This is never negative because each size was capped from the placeable's own size. A
        // main-axis size of 1000 under a bound of 400 gives 400 and a difference of 600, and
        // content that fits gives 0.
        val mainAxisDiff =
            if (vertical) {
                placeable.b_3 - height
            } else {
                placeable.a_4 - width
            }

        with(layoutState) {
            updateExtent(mainAxisDiff)
            var viewportMainAxisSize =
                if (vertical) {
                    height
                } else {
                    width
                }
            // The viewport maximum is the visible main-axis size, not the content size.
            viewport.setMax(viewportMainAxisSize)
        }

        return A22.a(measureScope, width, height) { placementScope: Placeable.PlacementScope ->
            val offset = layoutState.offsetState.currentOffset().coerceIn(0, mainAxisDiff)
            val mainAxisOffset = if (reversed) offset - mainAxisDiff else -offset
            val offsetX = if (vertical) 0 else mainAxisOffset
            val offsetY = if (vertical) mainAxisOffset else 0
            // the content is placed in the motion frame of reference
            placementScope.a = true
            ey3(offsetX, offsetY, placeable).invoke(placementScope)
            placementScope.a = false
        }
    }

    /**
     * Each intrinsic query passes the given cross-axis size through and replaces the main-axis
     * size with Int.MAX_VALUE, which matches the unbounded main axis used when measuring.
     */
    override fun C(
        scope: IntrinsicMeasureScope,
        measurable: IntrinsicMeasurable,
        width: Int,
    ) = if (vertical) {
        measurable.Y(width)
    } else {
        measurable.Y(Int.MAX_VALUE)
    }

    override fun q(
        scope: IntrinsicMeasureScope,
        measurable: IntrinsicMeasurable,
        width: Int,
    ) = if (vertical) {
        measurable.c(width)
    } else {
        measurable.c(Int.MAX_VALUE)
    }

    override fun v(
        scope: IntrinsicMeasureScope,
        measurable: IntrinsicMeasurable,
        height: Int,
    ) = if (vertical) {
        measurable.z(Int.MAX_VALUE)
    } else {
        measurable.z(height)
    }

    override fun w(
        scope: IntrinsicMeasureScope,
        measurable: IntrinsicMeasurable,
        height: Int,
    ) = if (vertical) {
        measurable.w(Int.MAX_VALUE)
    } else {
        measurable.w(height)
    }
}
