/*
 * Measures one lazy-list item and wraps the result with its key, content type, padding, spacing,
 * layout direction and the list state's item animator. The factory entry point forwards to
 * createMeasuredItem with the constraint count given at construction. The item's main-axis size
 * comes from the constraints, not from the measured placeables, so one axis must be fixed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.foundation.lazy.LazyListState

import androidx.compose.ui.unit.Constraints
/**
 * Factory that measures and creates [LazyListPlaceableItem] instances.
 */
@Suppress("LongParameterList")
class LazyItemMeasurePolicy(
    val itemsProvider: LazyLayoutHost,
    measureScope: LayoutMeasurer,
    val constraintsCount: Int,
    val animatorProvider: LazyListState,
    val reverseLayout: Boolean,
    val beforeContentPadding: Int,
    val afterContentPadding: Int,
    val spacing: Long,
) : MeasuredItemFactory {
    val measureScopeHolder = measureScope

    override fun create(
        index: Int,
        span: Int,
        lane: Int,
        constraintsForItem: Long
    ): ItemsProvider {
        // Passes the instance's constraintsCount; the parameter of the same name on
        // createMeasuredItem lets direct callers pass another value.
        return createMeasuredItem(index, span, lane, constraintsCount, constraintsForItem)
    }

    /**
     * Function to create a [LazyListPlaceableItem] .
     * */
    fun createMeasuredItem(
        index: Int,
        span: Int,
        lane: Int,
        constraintsCount: Int,
        constraintsForItem: Long,
    ): LazyListPlaceableItem {
        val key = itemsProvider.getKey(index)
        val contentType = itemsProvider.getContentType(index)
        // This measureScope is the property below, which returns the scope passed to the
        // constructor.
        val placeables = measureScope.measureItem(index, constraintsForItem)

        // A fixed width wins: constraints fixed at 120 wide and 40 high give a size of 120.
        val mainAxisSize: Int = if (Constraints.hasFixedWidth(constraintsForItem)) {
            Constraints.width(constraintsForItem)
        } else {
            // Throws IllegalArgumentException when neither axis is fixed.
            require(Constraints.hasFixedHeight(constraintsForItem)) { "does not have fixed height" }
            Constraints.height(constraintsForItem)
        }
        return LazyListPlaceableItem(
            index = index,
            key = key,
            size = mainAxisSize,
            constraintsCount = constraintsCount,
            beforeContentPadding = beforeContentPadding,
            afterContentPadding = afterContentPadding,
            spacing = spacing,
            reverseLayout = reverseLayout,
            items = placeables,
            layoutDirection = measureScopeHolder.getLayoutDirection(),
            contentType = contentType,
            animator = animatorProvider.itemAnimator,
            constraints = constraintsForItem,
            span = span,
            lane = lane,
        )
    }

    val measureScope: LayoutMeasurer
        get() = measureScopeHolder
}
