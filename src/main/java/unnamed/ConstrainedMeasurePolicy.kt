/*
 * Measure policy that passes child measurement to an S22 measurer together with a fixed
 * ConstraintSet. It wraps the resulting size in a layout whose placement goes back through the
 * same measurer via PlacementLambda. The four intrinsic methods forward to Ov0, passing the policy
 * itself.
 */
package unnamed

import androidx.constraintlayout.compose.ConstraintSet
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
class ConstrainedMeasurePolicy(
	val contentTracker: MutableState<Unit>,
	val measurer: S22,
	val constraintSet: ConstraintSet,
	val remeasureState: MutableState<Unit>,
) : MeasurePolicy {

	/**
	 * The forwarding does not follow the letters: a goes to Ov0.c, c to Ov0.e, d to Ov0.b and e to
	 * Ov0.d.
	 */
	override fun a(scope: IntrinsicMeasureScope, measurables: List<*>, size: Int): Int {
		return Ov0.c(this, scope, measurables, size)
	}

	override fun b(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult {
		// Read so that changes of the tracked states trigger a new measurement
		contentTracker.value
		val layoutDirection = scope.layoutDirection
		val constraintSet = this.constraintSet
		val layoutSize = measurer.f(constraints, layoutDirection, constraintSet, measurables)
		remeasureState.value
		// The Long from measurer.f packs two ints. The high 32 bits are passed as the first size
		// value and the low 32 bits as the second.
		return A22.a(scope, (layoutSize shr 32).toInt(), (layoutSize and 0xffffffffL).toInt(), PlacementLambda(measurer, measurables))
	}

	override fun c(scope: IntrinsicMeasureScope, measurables: List<*>, size: Int): Int {
		return Ov0.e(this, scope, measurables, size)
	}

	override fun d(scope: IntrinsicMeasureScope, measurables: List<*>, size: Int): Int {
		return Ov0.b(this, scope, measurables, size)
	}

	override fun e(scope: IntrinsicMeasureScope, measurables: List<*>, size: Int): Int {
		return Ov0.d(this, scope, measurables, size)
	}
}
