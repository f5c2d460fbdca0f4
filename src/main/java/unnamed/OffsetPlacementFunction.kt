package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Placeable

/**
 * The placement step of [AspectRatioLayoutLambda]: places the content moved down by the hidden
 * share (1 - fraction) of [offsetPx] (the screen height), so it sits in place when fully visible
 * and slides out below the screen as the visibility animates to 0.
 */
class OffsetPlacementFunction(
    private val placeable: Placeable,
    private val offsetPx: Int,
    private val fraction: State<Float>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            placeable.placeRelative(0, ((1f - fraction.value) * offsetPx).toInt())
        }
    }
}
