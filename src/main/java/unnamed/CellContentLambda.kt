/*
 * Measures the single child under the incoming constraints and creates a layout result of exactly
 * the child's width and height, carrying a ProfileSheetItem built from that placeable and the
 * shared PlacementState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

class CellContentLambda (private val state: PlacementState) : (LayoutMeasureScope, PlaceableMeasurer, LayoutConstraints) -> LayoutResult {
    override fun invoke(
        scope: LayoutMeasureScope,
        measurable: PlaceableMeasurer,
        constraints: LayoutConstraints
    ): LayoutResult {
        val placeable = measurable.measure(constraints.value)
        return ModelFactory.create(
            scope,
            placeable.width,
            placeable.height,
            ProfileSheetItem(placeable, state)
        )
    }
}
