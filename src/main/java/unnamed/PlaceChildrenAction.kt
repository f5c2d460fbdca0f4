package unnamed

import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

/**
 * Placement action for [ColumnMeasurePolicy]: places every child at the origin.
 */
class PlaceChildrenAction(val children: ArrayList<Placeable>) : Function1<PlacementScope, kotlin.Unit> {
    /**
     * Every child is placed at the start-top origin, so children overlap rather than stack.
     */
    override fun invoke(scope: PlacementScope) {
        children.fastForEach { place ->
            scope.placeRelative(place, x = 0, y = 0)
        }
    }
}
