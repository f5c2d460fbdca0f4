package unnamed

import androidx.compose.ui.layout.Placeable

/**
 * Places [layout] at x = 0 and y = -[offset].
 */
class ScrollOffsetLambda(
    val layout: Placeable,
    val offset: Int,
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        // Negated offset: offset 30 places the layout at y = -30.
        val y = -offset
        Placeable.PlacementScope.e(scope, layout, 0, y)
    }
}
