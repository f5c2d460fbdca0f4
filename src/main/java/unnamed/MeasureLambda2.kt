/*
 * Measures a flow layout of items into lines along one axis. When there is nothing to place, it
 * returns an empty zero-by-zero result. Otherwise it first resets the overflow state and gives it
 * a lookup for the indicators, then turns the constraints to the main axis. FlowItemsMeasurer does
 * the real placement, limited by items per line and line count.
 */
package unnamed

class MeasureLambda2(private val layoutState: ItemState) : (ItemMeasureScope, LayoutConstraints) -> LayoutResult {
    override fun invoke(scope: ItemMeasureScope, constraints: LayoutConstraints): LayoutResult {
        val itemCount = layoutState.itemCount
        // An empty item list, a maxLines of zero or a maxItemsPerLine of zero all fall through to
        // the empty result.
        if (itemCount > 0 && layoutState.maxLines != 0 && layoutState.maxItemsPerLine != 0) {
            val overflowState = layoutState.overflowState
            // A zero max height still lays out when overflow is Visible, because the items may
            // then draw outside the bounds.
            if (constraints.maxHeight != 0 || overflowState.overflowType == LineOverflow.Visibility.Visible) {
                val offsetPager = PagingIterator(itemCount, ItemContentLambda2(layoutState, scope))
                val arr = SuggestionLookup(layoutState, scope)

                // The shown-item count is reset on every measure pass before layout runs, and the
                // lookup is set before the indicators are built from it.
                overflowState.noOfItemsShown = 0
                overflowState.overflowLayout = arr
                overflowState.setIndicators(layoutState, arr.invoke(true, 0), arr.invoke(false, 0), constraints)

                val orientation = if (layoutState.isHorizontal) AxisOrientation.Horizontal else AxisOrientation.Vertical
                // Constraints are turned so that width means main-axis size for both orientations.
                val mainAxisConstraints = DirectionalInsets.flipDirection(constraints, orientation)
                return FlowItemsMeasurer.layout(
                    scope,
                    layoutState,
                    offsetPager,
                    layoutState.mainAxisSpacing,
                    layoutState.crossAxisSpacing,
                    mainAxisConstraints,
                    layoutState.maxItemsPerLine,
                    layoutState.maxLines,
                    layoutState.overflowState
                )
            }
        }
        // Zero width and height with a no-op placement block.
        return ModelFactory.create(scope, 0, 0, NoOpLambda3.INSTANCE)
    }
}
