/*
 * Modifier node that turns dp size limits into pixel constraints and measures its single child
 * within them. computeConstraints is the shared step: a limit counts only when it is not NaN, and
 * NaN means unset. When enforced is true, measure combines these with the incoming constraints
 * through Constraints2.constrain. Otherwise each set limit replaces the incoming value on its
 * side. The intrinsic queries clamp the child's answer into the same range, and the child is
 * placed at the top-left at its own size.
 */
package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

class SizeModifier() : androidx.compose.ui.Modifier.Node(), MeasurePolicy {
    /**
     * The four dp limits start at 0, not NaN, so a node whose limits were never assigned limits
     * its child to zero on every side.
     */
    @JvmField
    var minWidth: Float = 0.0f
    @JvmField
    var minHeight: Float = 0.0f
    @JvmField
    var maxWidth: Float = 0.0f
    @JvmField
    var maxHeight: Float = 0.0f
    /**
     * Picks between the two ways measure combines the limits with the incoming constraints.
     */
    @JvmField
    var enforced: Boolean = false

    fun computeConstraints(density: LayoutDensity): Long {
        // An unset maximum becomes Int.MAX_VALUE, meaning unbounded. A set maximum is rounded to
        // pixels and floored at zero, so a rounded value of -3 gives 0.
        val maxWidth2 = if (!Dp.equalsImpl(this.maxWidth, Float.NaN)) density.roundToPx(
            this.maxWidth
        ).coerceAtLeast(0) else Int.MAX_VALUE
        val maxHeight2 =
            if (!Dp.equalsImpl(this.maxHeight, Float.NaN)) density.roundToPx(this.maxHeight)
                .coerceAtLeast(
                    0
                ) else Int.MAX_VALUE

        val minWidth2: Int
        if (Dp.equalsImpl(minWidth, Float.NaN)) {
            minWidth2 = 0
        } else {
            // A set minimum is clamped into the range from 0 to the maximum. For example, 300 px
            // against a 200 px maximum gives 200. If the result is Int.MAX_VALUE, which can happen
            // only when the maximum is unbounded, it falls back to 0, so the minimum is never the
            // unbounded value.
            val resolvedMinWidth = density.roundToPx(minWidth).coerceAtMost(maxWidth2).coerceAtLeast(0)
            minWidth2 = if (resolvedMinWidth == Int.MAX_VALUE) {
                0
            } else {
                resolvedMinWidth
            }
        }

        val minHeight2: Int
        // Height follows the same rules as width.
        if (!Dp.equalsImpl(minHeight, Float.NaN)) {
            val resolvedMinHeight = density.roundToPx(minHeight).coerceAtMost(maxHeight2).coerceAtLeast(0)
            minHeight2 = if (resolvedMinHeight == Integer.MAX_VALUE) {
                0
            } else resolvedMinHeight
        } else {
            minHeight2 = 0
        }

        return Constraints2.create(
            minWidth2,
            maxWidth2,
            minHeight2,
            maxHeight2,
        )
    }

    override fun maxIntrinsicHeight(
        intrinsicMeasureScope: androidx.compose.ui.layout.IntrinsicMeasureScope,
        intrinsicMeasurable: ItemMetrics,
        width: Int
    ): Int {
        val computeConstraints = computeConstraints(intrinsicMeasureScope)
        // A fixed height (minimum equals maximum) is returned as is. Otherwise the child's
        // getOffset answer for this width is clamped into the height range, so a 500 px answer
        // against a 300 px maximum gives 300.
        return if (Constraints.hasFixedHeight(computeConstraints)) Constraints.maxHeight(
            computeConstraints
        ) else Constraints2.constrainHeight(
            intrinsicMeasurable.getOffset(width),
            computeConstraints
        )
    }

    override fun minIntrinsicHeight(
        intrinsicMeasureScope: androidx.compose.ui.layout.IntrinsicMeasureScope,
        intrinsicMeasurable: ItemMetrics,
        width: Int
    ): Int {
        val computeConstraints = computeConstraints(intrinsicMeasureScope)
        // Same as maxIntrinsicHeight, but uses the child's getSize answer.
        return if (Constraints.hasFixedHeight(computeConstraints)) Constraints.maxHeight(
            computeConstraints
        ) else Constraints2.constrainHeight(
            intrinsicMeasurable.getSize(width),
            computeConstraints
        )
    }

    override fun minIntrinsicWidth(
        intrinsicMeasureScope: androidx.compose.ui.layout.IntrinsicMeasureScope,
        intrinsicMeasurable: ItemMetrics,
        height: Int
    ): Int {
        val computeConstraints = computeConstraints(intrinsicMeasureScope)
        // A fixed width is returned as is. Otherwise the child's getHeight answer for this height
        // is clamped into the width range.
        return if (Constraints.hasFixedWidth(computeConstraints)) Constraints.maxWidth(
            computeConstraints
        ) else Constraints2.constrainWidth(
            intrinsicMeasurable.getHeight(height),
            computeConstraints
        )
    }

    override fun maxIntrinsicWidth(
        intrinsicMeasureScope: androidx.compose.ui.layout.IntrinsicMeasureScope,
        intrinsicMeasurable: ItemMetrics,
        height: Int
    ): Int {
        val computeConstraints = computeConstraints(intrinsicMeasureScope)
        // Same as minIntrinsicWidth, but uses the child's getWidth answer.
        return if (Constraints.hasFixedWidth(computeConstraints)) Constraints.maxWidth(
            computeConstraints
        ) else Constraints2.constrainWidth(
            intrinsicMeasurable.getWidth(height),
            computeConstraints
        )
    }

    override fun measure(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Long
    ): MeasureResult {
        val computeConstraints = computeConstraints(measureScope)
        // In the non-enforced branch, a side with its limit set uses the computed value. An unset
        // side keeps the incoming value but is pulled within the node's opposite bound. For
        // example, with minWidth set to 50 px, maxWidth unset and an incoming maximum of 30 px,
        // the maximum becomes 50, so the child still gets at least 50.
        val placeable = measurable.measure(
            if (this.enforced) Constraints2.constrain(constraints, computeConstraints) else Constraints2.create(
                if (!Dp.equalsImpl(
                        this.minWidth,
                        Float.NaN
                    )
                ) Constraints.minWidth(computeConstraints) else Constraints.minWidth(constraints).coerceAtMost(
                    Constraints.maxWidth(computeConstraints)
                ),
                if (!Dp.equalsImpl(
                        this.maxWidth,
                        Float.NaN
                    )
                ) Constraints.maxWidth(computeConstraints) else Constraints.maxWidth(constraints).coerceAtLeast(
                    Constraints.minWidth(computeConstraints)
                ),
                if (!Dp.equalsImpl(
                        this.minHeight,
                        Float.NaN
                    )
                ) Constraints.minHeight(computeConstraints) else Constraints.minHeight(constraints).coerceAtMost(
                    Constraints.maxHeight(computeConstraints)
                ),
                if (!Dp.equalsImpl(
                        this.maxHeight,
                        Float.NaN
                    )
                ) Constraints.maxHeight(computeConstraints) else Constraints.maxHeight(constraints).coerceAtLeast(
                    Constraints.minHeight(computeConstraints)
                )
            )
        )
        // The layout takes the child's measured width and height and places the child at offset
        // (0, 0).
        return MeasureResultFactory.create(
            measureScope,
            placeable.width,
            placeable.height,
            object : Function1<PositionedLayoutNode.Placement, Unit> {
                override fun invoke(layout: PositionedLayoutNode.Placement) {
                    PositionedLayoutNode.Placement.placeRelative(layout, placeable, 0, 0)
                }
            })
    }

}
