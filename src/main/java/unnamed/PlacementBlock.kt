package unnamed

/**
 * Placement step returned from measure. It places exactly the measurables that were just measured.
 */
class PlacementBlock(
    val measureScope: S22,
    val measurables: List<x22>
) : Function1<zC2.a, Unit> {
    override fun invoke(scope: zC2.a) {
        measureScope.e(scope, measurables)
    }
}
