/*
 * Lays children out vertically, with the main axis as height and the cross axis as width.
 * Measuring goes through ColumnMeasureHelper, which calls back into this policy for constraints,
 * sizes, arrangement and placement. Intrinsic sizes go through ColumnIntrinsics. Every path
 * converts the arrangement's spacing to pixels in the current scope. The companion is a separate
 * policy that stacks every child at the origin.
 */
package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope

class ColumnMeasurePolicy(
    private val verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
    val horizontalAlignment: androidx.compose.ui.Alignment.Horizontal,
) : LayoutMeasurePolicy, RowColumnPolicy {

    override fun LayoutMeasureScope.measure(
        measurables: List<MeasurableItem>,
        constraints: ConstraintsValue,
    ): LayoutResult {
        // Passes the full incoming bounds, spacing in pixels, an empty placeable slot per child,
        // the range 0 to size covering all children, no cross-axis positions and line index 0.
        return ColumnMeasureHelper.measure(
            this@ColumnMeasurePolicy,
            constraints.minWidth,
            constraints.maxWidth,
            constraints.minHeight,
            constraints.maxHeight,
            verticalArrangement.spacing.roundToPx(),
            this,
            measurables,
            arrayOfNulls<PlaceableItem>(measurables.size),
            0,
            measurables.size,
            null,
            0
        )
    }

    /**
     * All four intrinsic queries forward the given size and the pixel spacing, so the gaps between
     * children count toward the intrinsic result.
     */
    override fun IntrinsicScope.minIntrinsicWidth(
        measurables: List<IntrinsicMeasurableItem>,
        i: Int,
    ): Int {
        return ColumnIntrinsics.minWidth(
            i,
            verticalArrangement.spacing.roundToPx(),
            measurables
        )
    }

    override fun IntrinsicScope.minIntrinsicHeight(
        measurables: List<IntrinsicMeasurableItem>,
        i: Int,
    ): Int {
        return ColumnIntrinsics.minHeight(
            i,
            verticalArrangement.spacing.roundToPx(),
            measurables
        )
    }

    override fun IntrinsicScope.maxIntrinsicHeight(
        measurables: List<IntrinsicMeasurableItem>,
        i: Int,
    ): Int {
        return ColumnIntrinsics.maxHeight(
            i,
            verticalArrangement.spacing.roundToPx(),
            measurables
        )
    }

    override fun IntrinsicScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurableItem>,
        i: Int,
    ): Int {
        return ColumnIntrinsics.maxWidth(
            i,
            verticalArrangement.spacing.roundToPx(),
            measurables
        )
    }

    /**
     * Equality and hashCode both use exactly the arrangement and alignment, so equal policies
     * always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColumnMeasurePolicy) return false
        if (verticalArrangement != other.verticalArrangement) return false
        if (horizontalAlignment != other.horizontalAlignment) return false
        return true
    }

    override fun populateMainAxisPositions(
        mainAxisLayoutSize: Int,
        childrenMainAxisSize: IntArray,
        mainAxisPositions: IntArray,
        measureScope: LayoutMeasureScope,
    ) {
        verticalArrangement.arrange(measureScope, mainAxisLayoutSize, childrenMainAxisSize, mainAxisPositions)
    }

    /**
     * Children get width from 0 up to the column's cross-axis maximum and height between the
     * main-axis bounds; when prioritizing, the height-prioritizing fit is used instead of the
     * plain constructor.
     */
    override fun createConstraints(
        mainAxisMin: Int,
        mainAxisMax: Int,
        crossAxisMax: Int,
        isPrioritizing: Boolean,
    ): ConstraintsValue {
        val defaultPolicy = ColumnLayout.defaultMeasurePolicy
        return if (!isPrioritizing) {
            ConstraintsUtils.createConstraints(0, crossAxisMax, mainAxisMin, mainAxisMax)
        } else {
            ConstraintsValue.fitPrioritizingHeight(0, crossAxisMax, mainAxisMin, mainAxisMax)
        }
    }

    override fun hashCode(): Int {
        var result = verticalArrangement.hashCode()
        result = 31 * result + horizontalAlignment.hashCode()
        return result
    }

    override fun placeHelper(
        placeables: Array<PlaceableItem?>,
        measureScope: LayoutMeasureScope,
        mainAxisPositions: IntArray,
        mainAxisLayoutSize: Int,
        crossAxisLayoutSize: Int,
        crossAxisPositions: IntArray?,
        currentLineIndex: Int,
        startIndex: Int,
        endIndex: Int,
    ): LayoutResult {
        // The cross-axis size is passed first as the width and the main-axis size second as the
        // height, matching a vertical layout.
        return MeasureScopeLayouts.layout(
            measureScope,
            crossAxisLayoutSize,
            mainAxisLayoutSize,
            ColumnPlacementBlock(placeables, this, crossAxisLayoutSize, measureScope, mainAxisPositions)
        )
    }

    /**
     * Width is the cross axis and height the main axis; these two must stay in step with
     * createConstraints and placeHelper.
     */
    override fun crossAxisSize(placeable: PlaceableItem): Int = placeable.width

    override fun mainAxisSize(placeable: PlaceableItem): Int = placeable.height

    override fun toString(): String {
        return "ColumnMeasurePolicy(verticalArrangement=$verticalArrangement, horizontalAlignment=$horizontalAlignment)"
    }

    /**
     * The policy that measures every child with the incoming constraints, used as ColumnMeasurePolicy.
     */
    companion object : MeasurePolicy3 {
        /**
         * Each child is measured with the same incoming constraints. The layout takes its size
         * from those constraints, not from the children, and PlaceChildrenAction puts every child
         * at x 0, y 0.
         */
        override fun MeasureScope.measure(
            measurables: List<Measurable>,
            constraints: Long
        ): MeasureResult {
            val children = ArrayList<Placeable>(measurables.size)
            for (element in measurables) {
                children.add(element.measure(constraints))
            }

            return layout(
                width = Constraints.width(constraints),
                height = Constraints.height(constraints),
                placementBlock = PlaceChildrenAction(children)
            )
        }
    }
}
