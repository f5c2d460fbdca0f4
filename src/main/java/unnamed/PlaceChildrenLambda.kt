package unnamed

import androidx.compose.ui.layout.Placeable

class PlaceChildrenLambda(
    private val measurer: ItemsBuilder,
    private val measurables: List<Any>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // Placement goes through the same measurer and measurables as the measure pass.
        measurer.placeChildren(placementScope, measurables)
    }
}
