/*
 * Builds one lazy list item for an index: takes its key from the item provider, measures it under
 * the given constraints, and wraps the placeables, key, offset and layout settings in a
 * LazyListItem.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Constraints

fun createItem(
    measuredItem: LayoutMeasurer2,
    index: Int,
    constraints: Constraints,
    itemProvider: ItemProvider,
    visualOffset: Long,
    orientation: Orientation,
    horizontalArrangement: HorizontalArrangement,
    verticalArrangement: VerticalArrangement,
    layoutDirection: LayoutDirection,
    reverseLayout: Boolean,
    mainAxisAvailableSize: Int
): LazyListItem {
    val key = itemProvider.getKey(index)
    val placeables = measuredItem.measure(index, constraints)

    return LazyListItem(
        index,
        mainAxisAvailableSize,
        placeables,
        visualOffset,
        key,
        orientation,
        horizontalArrangement,
        verticalArrangement,
        layoutDirection,
        reverseLayout
    )
}
