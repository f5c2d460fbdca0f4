/*
 * A layout modifier node that measures its child with constraints offset by twice each padding. It
 * then reports a size reduced by those same doubled amounts and places the child at the negative
 * paddings, so the child reaches past the node's reported bounds on every side. Both paddings are
 * rounded to pixels on each measure pass. Intrinsic size queries are forwarded to
 * MeasurePolicyDefaults along with this node and the scope.
 */
package unnamed

class HandwritingPaddingNode(
    onTap: (() -> Unit)?,
) : HandwritingBaseNode(onTap), LayoutNodeModifier {

    /**
     * This constructor delegates with a null callback and then always throws NullPointerException,
     * so calling it never yields an instance.
     */
    constructor() : this(null) {
        throw NullPointerException()
    }

    override fun LayoutMeasureScope.measure(
        measurable: MeasurableItem,
        constraints: ConstraintsValue,
    ): LayoutResult {
        val verticalPadding = androidx.compose.foundation.text.handwriting.a.a.roundToPx()
        val horizontalPadding = androidx.compose.foundation.text.handwriting.a.b.roundToPx()
        // The padding is doubled because it is applied on both sides of each axis.
        val hPadding = horizontalPadding * 2
        val vPadding = verticalPadding * 2
        val placeable = measurable.measure(
            ConstraintsUtils.offset(constraints, hPadding, vPadding)
        )
        // For example, a 120×80 placeable with paddings of 8 horizontal and 4 vertical reports
        // 104×72 and is placed at (-8, -4).
        val height = placeable.height - vPadding
        return MeasureScopeLayouts.layout(
            this,
            placeable.width - hPadding,
            height,
            PlaceChildLambda(placeable, horizontalPadding, verticalPadding)
        )
    }

    /**
     * All four intrinsic measurements pass this node and the receiver scope on to
     * MeasurePolicyDefaults.
     */
    override fun androidx.compose.ui.layout.IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurableItem,
        i: Int,
    ): Int {
        return MeasurePolicyDefaults.maxIntrinsicWidth(this@HandwritingPaddingNode, this, measurable, i)
    }

    override fun androidx.compose.ui.layout.IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurableItem,
        i: Int,
    ): Int {
        return MeasurePolicyDefaults.maxIntrinsicHeight(this@HandwritingPaddingNode, this, measurable, i)
    }

    override fun androidx.compose.ui.layout.IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurableItem,
        i: Int,
    ): Int {
        return MeasurePolicyDefaults.minIntrinsicWidth(this@HandwritingPaddingNode, this, measurable, i)
    }

    override fun androidx.compose.ui.layout.IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurableItem,
        i: Int,
    ): Int {
        return MeasurePolicyDefaults.minIntrinsicHeight(this@HandwritingPaddingNode, this, measurable, i)
    }

    override fun isMeasurable(): Boolean = true

    class PlaceChildLambda(
        private val placeable: PlaceableItem,
        private val offsetX: Int,
        private val offsetY: Int
    ) : Function1<PlaceableItem.PlacementScope, Unit> {

        /**
         * The negative offsets move the child up and left by one padding each, so the overhang is
         * split equally between the two sides of each axis.
         */
        override operator fun invoke(placementScope: PlaceableItem.PlacementScope,) {
            PlaceableItem.PlacementScope.place(placementScope, placeable, -offsetX, -offsetY)
        }
    }
}
