/*
 * Places a child at x 0, moved down by slideHeight times the remaining progress. With slideHeight
 * 200 and progress 0.25, y is 150.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Placeable

class SlideLayoutBlock(
    val placeable: Placeable,
    val slideHeight: Int,
    val animationProgress: State<Float>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            placeable.placeRelativeWithLayer(
                0,
                (slideHeight * (1f - animationProgress.value)).toInt()
            )
        }
    }
}
