/*
 * Placement block that hands the placement scope and the measurables captured during measuring to
 * measurer.place, which positions the children.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

class FillPlaceChildrenLambda(
    private val measurer: ItemConsumer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placeScope: Placeable.PlacementScope) {
        measurer.place(
            placeScope,
            measurables,
        )
    }
}
