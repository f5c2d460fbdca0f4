@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt
import androidx.compose.foundation.layout.LayoutOrientation

/**
 * A node that measures its content, hands the measured size to [targetProvider], updates the
 * [state] with the returned anchors and target and offsets the content along [orientation].
 */
class AnimatedSizeNode<T>(
	var state: Animatable3<T>,
	var orientation: LayoutOrientation,
	var targetProvider: (MeasuredSize, Constraints) -> Pair<ProgressCodec<T>, T>
) : androidx.compose.ui.Modifier.Node(), MeasuringNode {
	/**
	 * Set once a lookahead pass has measured this node; later passes then keep the current anchors.
	 */
	var shouldAnimate = false


	/**
	 * Measures [measurable] with [constraints] and places it at the offset taken from the [state].
	 */
	override fun measure(
		scope: MeasuringScope,
		measurable: MeasurableContent,
		constraints: Long
	): MeasuringResult {
		val placeable = measurable.measureWith(constraints)
		val width = placeable.width
		val height = placeable.height
		val size = Size2.pack(width, height)

		// Outside lookahead the anchors are always recomputed. Lookahead recomputes them only
		// until the first lookahead measure sets shouldAnimate.
		if (!scope.isLookaheadPass() || !shouldAnimate) {
			val (newAnimation, newTargetSize) = targetProvider(MeasuredSize(size), Constraints(constraints))

			// only update the state when the anchors changed
			if (state.anchors() != newAnimation) {
				state.anchorsState.value = newAnimation
				val action = ValueAnimationAction(state, newTargetSize)

				val lock = state.dragMutex.lock
				// With the drag mutex free, the target is applied through the animation action
				// while holding it. If something else holds it, only the target is updated.
				val canSchedule = lock.tryAcquire(null)
				if (canSchedule) {
					try {
						action.invoke()
					} finally {
						lock.release(null)
					}
				}

				if (!canSchedule) state.updateTarget(newTargetSize)
			}
		}

		// Once set by a lookahead pass, this stays true until y1 resets it.
		shouldAnimate = scope.isLookaheadPass() || shouldAnimate

		return ModelFactory.create(scope, width, height) {
			val offset: Float =
				if (scope.isLookaheadPass()) state.anchors().positionOf(state.targetValueState.value) else state.requireOffset()
			val offsetX = if (orientation == LayoutOrientation.Horizontal) offset else 0f
			val offsetY = if (orientation == LayoutOrientation.Vertical) offset else 0f
			PlaceableContent.Placer.place(this, placeable, offsetX.roundToInt(), offsetY.roundToInt())
		}
	}

	/**
	 * Resets the lookahead flag.
	 */
	override fun y1() {
		shouldAnimate = false
	}
}
