/*
 * Places a measured text field child during layout, shifted up by the current scroll offset. It
 * first passes the container size, the child's height, the range of the current text layout and
 * the layout direction to TextFieldSelectionNode.updateSelectionOffset. It then reads the scroll
 * offset and places the child at x 0 and y equal to minus that offset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

class LayoutPlacementLambda(
    private val layoutNode: TextFieldSelectionNode,
    private val scope: MeasureScope,
    private val containerSize: Int,
    private val placeable: Placeable
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        val height = placeable.height
        
        val layoutProvider = layoutNode.textLayoutProvider
        val constraints = layoutProvider.currentLayout()
        val textLayoutResult = constraints.range
        
        val layoutDirection = scope.layoutDirection
        
        TextFieldSelectionNode.updateSelectionOffset(
            layoutNode, 
            scope, 
            containerSize, 
            height, 
            textLayoutResult, 
            layoutDirection
        )
        
        val scrollOffset: Int = layoutNode.scrollState.title.currentOffset()
        
        with(placementScope) {
            placeable.placeRelative(0, -scrollOffset)
        }
    }
}
