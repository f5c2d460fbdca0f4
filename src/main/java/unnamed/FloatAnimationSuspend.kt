/*
 * Flings with decay and returns the velocity left at the end. FrameCallbackLambda shares the
 * lastValue and velocityLeft refs, scrolls by each frame's delta and stores the latest velocity.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs

suspend fun RememberedScrollState.animateFloatSuspend(
    velocity: Float, decayAnimationSpec: AnimationValueFunction
): Float {

    // Speeds of 1 or less are returned unchanged without animating.
    if (abs(velocity) > 1f) {
        val velocityLeft = Ref.FloatRef()
        velocityLeft.element = velocity
        val lastValue = Ref.FloatRef()
        val animatable = createFloatAnimatable(0f, velocity)
        try {
            animateVector(
                animatable,
                this.flingDecay,
                false,
                FrameCallbackLambda(
                    lastValue,
                    decayAnimationSpec,
                    velocityLeft,
                    this
                )
            )
        } catch (e: CancellationException) {
            // Cancellation ends the fling quietly, and the animatable's current velocity becomes
            // the result.
            velocityLeft.element = animatable.velocity
        }
        return velocityLeft.element
    }
    return velocity

}
