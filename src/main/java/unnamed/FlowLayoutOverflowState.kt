/*
 * Tracks how a flow layout handles overflow. The constructor fixes the overflow type and the
 * thresholds for showing a collapse indicator. setIndicators or updateIndicators then fill in the
 * items, placeables and packed sizes of the expand and collapse indicators. selectIndicator reads
 * those sizes to decide which indicator, if any, applies to a line. noOfItemsShown starts at -1
 * and must be set before getNoOfItemsShown is read.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

internal class FlowLayoutOverflowState(
    val type: FlowOverflow.Type,
    val minLinesToShowCollapse: Int,
    val minCrossAxisSizeToShowCollapse: Int,
) {
    /**
     * Written only by setIndicators or updateIndicators, and a null argument there leaves the
     * previous value in place.
     */
    var expandedItem: MeasurableItem? = null
        private set
    var expandedPlaceable: PositionedLayoutNode? = null
        private set
    var collapsedItem: MeasurableItem? = null
        private set
    var collapsedPlaceable: PositionedLayoutNode? = null
        private set
    /**
     * These packed sizes stay null until the matching indicator is measured, and selectIndicator
     * returns them as they are.
     */
    private var expandedSize: IntPair2? = null
    private var collapsedSize: IntPair2? = null
    var overflowLayout: SuggestionLookup? = null
    /**
     * -1 marks a value that has not been set yet.
     */
    internal var noOfItemsShown: Int = -1

    fun selectIndicator(
        tooManyItems: Boolean,
        line: Int,
        crossAxisSize: Int,
    ): IntPair2? = when (type) {
        FlowOverflow.Type.Visible -> null
        FlowOverflow.Type.Clip -> null
        FlowOverflow.Type.Expandable -> if (tooManyItems) expandedSize else null
        FlowOverflow.Type.ExpandIndicator ->
            if (tooManyItems) {
                expandedSize
            } else if (line + 1 >= minLinesToShowCollapse && crossAxisSize >= minCrossAxisSizeToShowCollapse) {
                collapsedSize
            } else {
                null
            }
    }

    fun getNoOfItemsShown(): Int {
        // check throws IllegalStateException while the value is still the -1 sentinel.
        check(noOfItemsShown != -1) {
            "Accessing noOfItemsShown before it is set. " +
                "Are you calling this in the Composition phase, rather than in the draw phase? " +
                "Consider our samples on how to use it during the draw phase or consider using " +
                "ContextualFlowRow/ContextualFlowColumn which initializes this method in " +
                "the composition phase."
        }
        return noOfItemsShown
    }

    fun setIndicators(
        arrangement: ArrangementProvider,
        expandedMeasurable: MeasurableItem?,
        collapsedMeasurable: MeasurableItem?,
        constraints: Long,
    ) {
        // isEnabled picks the main axis used to flip the constraints below.
        val orientation = if (arrangement.isEnabled) {
            AxisOrientation.Horizontal
        } else {
            AxisOrientation.Vertical
        }
        // Flips the packed constraints to main/cross form for this orientation, sets the main-axis
        // minimum to 0 and flips them back to the original axes.
        val indicatorConstraints = DirectionalInsets.flipDirection(
            DirectionalInsets.withMainAxisMin(
                0,
                DirectionalInsets.flipInsets(
                    constraints,
                    mainAxisOrientation = orientation,
                ),
            ),
            mainAxisOrientation = orientation,
        )
        if (expandedMeasurable != null) {
            FlowLayoutMeasurer.measureIndicator(
                selectableItemMeasurable = expandedMeasurable,
                arrangement = arrangement,
                constraintsPacked = indicatorConstraints,
                onMeasured = { placeable: PositionedLayoutNode? ->
                    expandedSize = IntPair2(
                        IntPair2.pack(
                            x = if (placeable != null) {
                                // The pair stores the arrangement's height as x and its width as
                                // y. A null placeable stores 0 for both, so a size is still
                                // recorded.
                                arrangement.getHeight(placeable)
                            } else {
                                0
                            },
                            y = if (placeable != null) {
                                arrangement.getWidth(placeable)
                            } else {
                                0
                            },
                        )
                    )
                    expandedPlaceable = placeable
                },
            )
            // Recorded after measureIndicator returns, whether or not a placeable came back.
            expandedItem = expandedMeasurable
        }
        if (collapsedMeasurable != null) {
            FlowLayoutMeasurer.measureIndicator(
                selectableItemMeasurable = collapsedMeasurable,
                arrangement = arrangement,
                constraintsPacked = indicatorConstraints,
                onMeasured = { placeable: PositionedLayoutNode? ->
                    collapsedSize = IntPair2(
                        IntPair2.pack(
                            x = if (placeable != null) {
                                arrangement.getHeight(placeable)
                            } else {
                                0
                            },
                            y = if (placeable != null) {
                                arrangement.getWidth(placeable)
                            } else {
                                0
                            },
                        )
                    )
                    collapsedPlaceable = placeable
                },
            )
            collapsedItem = collapsedMeasurable
        }
    }

    fun updateIndicators(
        expandedMetrics: ItemMetrics?,
        collapsedMetrics: ItemMetrics?,
        constraints: Long,
    ) {
        // Always flipped as horizontal here, unlike setIndicators, which follows the arrangement.
        val horizontalConstraints = DirectionalInsets.flipInsets(
            constraints,
            mainAxisOrientation = AxisOrientation.Horizontal,
        )
        if (expandedMetrics != null) {
            val maxMainAxis = Constraints.maxMainAxis(horizontalConstraints)
            val verticalAlignment = FlowLayoutMeasurer.alignment
            // The width is taken at the maximum main-axis size, and the offset stored as y is
            // computed from that width.
            val width = expandedMetrics.getWidth(maxMainAxis)
            val packedSize = IntPair2.pack(
                x = width,
                y = expandedMetrics.getOffset(outerMainAxisSize = width),
            )
            expandedSize = IntPair2(packedSize)
            // as? yields null when the metrics object is not a MeasurableItem. The placeable is
            // cleared because this path produces none.
            expandedItem = expandedMetrics as? MeasurableItem
            expandedPlaceable = null
        }
        if (collapsedMetrics != null) {
            val maxMainAxis = Constraints.maxMainAxis(horizontalConstraints)
            val verticalAlignment = FlowLayoutMeasurer.alignment
            val width = collapsedMetrics.getWidth(maxMainAxis)
            val packedSize = IntPair2.pack(
                x = width,
                y = collapsedMetrics.getOffset(outerMainAxisSize = width),
            )
            collapsedSize = IntPair2(packedSize)
            collapsedItem = collapsedMetrics as? MeasurableItem
            collapsedPlaceable = null
        }
    }

    /**
     * Compares only the constructor values, so states with different measured indicators are still
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FlowLayoutOverflowState) return false
        if (type != other.type) return false
        if (minLinesToShowCollapse != other.minLinesToShowCollapse) return false
        if (minCrossAxisSizeToShowCollapse != other.minCrossAxisSizeToShowCollapse) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same three values as equals, combined by multiplying by 31.
        var result = type.hashCode()
        result = 31 * result + minLinesToShowCollapse
        result = 31 * result + minCrossAxisSizeToShowCollapse
        return result
    }

    override fun toString(): String {
        return "FlowLayoutOverflowState(type=$type, minLinesToShowCollapse=$minLinesToShowCollapse, minCrossAxisSizeToShowCollapse=$minCrossAxisSizeToShowCollapse)"
    }
}
