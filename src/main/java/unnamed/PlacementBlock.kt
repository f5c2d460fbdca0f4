/*
 * Placement step for one measure pass: it keeps the measurer and the measured children and passes
 * both to measureScope.e with the placement scope.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

class PlacementBlock(
    val measureScope: S22,
    val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        measureScope.e(scope, measurables)
    }
}
