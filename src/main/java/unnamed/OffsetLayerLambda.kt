/*
 * Placement block that puts a layer at x 0 and at a y taken from offsetState's numeric value.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class OffsetLayerLambda(
    private val offsetState: PageIndexer,
    private val enlarge: Boolean,
    private val layer: Placeable,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placement: Placeable.PlacementScope) {
        // With `enlarge`, 5 is added: an offset of 12.7 gives 17.7, and toInt truncates it to 17.
        val yOffset = (offsetState.value as Number).toFloat() + (if (enlarge) 5.0f else 0.0f)
        with(placement) { layer.place(0, yOffset.toInt()) }
    }
}
