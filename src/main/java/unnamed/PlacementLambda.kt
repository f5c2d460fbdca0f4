package unnamed

import kotlin.jvm.internal.Lambda

class PlacementLambda(
	val measurer: S22,
	val measurables: List<*>,
) : Lambda<Unit>(1), Function1<zC2.a, Unit> {

	override fun invoke(placementScope: zC2.a) {
		// Places exactly the measurables that were measured with the same measurer.
		measurer.e(placementScope, measurables)
	}
}
