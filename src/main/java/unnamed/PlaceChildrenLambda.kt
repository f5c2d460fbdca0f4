/*
 * Wraps a placement function as a reusable lambda. Its two constructors adapt
 * ItemsBuilder.placeChildren and ItemConsumer.place to the same shape, and invoke forwards the
 * placement scope to the wrapped function. The companion is a placement that does nothing.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

class PlaceChildrenLambda private constructor(
    private val placeChildren: (Placeable.PlacementScope) -> Unit,
) : (Placeable.PlacementScope) -> Unit {

    /**
     * measurables is typed List<Any>, so a List<Measurable> from MeasurePolicyImpl5 fits here.
     */
    constructor(
        measurer: ItemsBuilder,
        measurables: List<Any>
    ) : this({ placementScope ->
        measurer.placeChildren(placementScope, measurables)
    })

    constructor(
        measurer: ItemConsumer,
        measurables: List<Measurable>,
    ) : this({ placeScope ->
        measurer.place(
            placeScope,
            measurables,
        )
    })

    override fun invoke(placementScope: Placeable.PlacementScope) = placeChildren(placementScope)

    companion object : (LayoutPlaceable.Placement) -> Unit {
        // Nothing to place.
        override fun invoke(p1: LayoutPlaceable.Placement) {}
    }
}
