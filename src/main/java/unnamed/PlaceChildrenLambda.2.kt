package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

/**
 * This is the placement step passed to layout(). It delegates to the measurer with the measurables
 * captured during measuring.
 */
class PlaceChildrenLambda(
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
