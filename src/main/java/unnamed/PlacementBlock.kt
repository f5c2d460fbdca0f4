package unnamed

import androidx.compose.ui.layout.Measurable

/**
 * Placement step returned from measure. It places exactly the measurables that were just measured.
 */
class PlacementBlock(
    val measureScope: S22,
    val measurables: List<Measurable>
) : Function1<zC2.a, Unit> {
    override fun invoke(scope: zC2.a) {
        measureScope.e(scope, measurables)
    }
}
