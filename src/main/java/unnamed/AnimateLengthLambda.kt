/*
 * Runs a suspending animation along the drag controller's main axis and writes the resulting value
 * back into a shared packed long. The axis component of startSize, passed through reverseFloat,
 * becomes the initial velocity for velocityTracker.animate, which is driven by an
 * AnimationValueFunction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import kotlin.jvm.internal.Ref
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.animation.core.animate

class AnimateLengthLambda(private val animator: DragController, private val targetRef: Ref.LongRef, private val startSize: Long) {
    suspend operator fun invoke(durationConverter: DurationConverter) {
        val valueFunction = AnimationValueFunction(durationConverter, animator)
        val target = targetRef
        val previous = target.element
        // Only the component matching the controller's orientation is used: x when horizontal, y
        // otherwise.
        val initialVelocity = animator.reverseFloat(if (animator.orientation == Orientation.Horizontal) PxPerSecond(startSize).x else PxPerSecond(startSize).y)
        val result = animator.velocityTracker.animate(valueFunction, initialVelocity)
        val consumed = animator.reverseFloat(result)
        // The animated result replaces just the main-axis component, so the other axis of the
        // previous packed value is preserved.
        target.element = if (animator.orientation == Orientation.Horizontal) PxPerSecond(previous).copy(x = consumed).packedValue else PxPerSecond(
            previous
        ).copy(y = consumed).packedValue
    }
}
