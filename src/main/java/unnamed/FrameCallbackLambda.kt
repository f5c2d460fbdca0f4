/*
 * Per-frame callback for animateFloatSuspend: it scrolls by the change in value since the last
 * frame and updates the shared refs that the caller reads after the fling.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs

class FrameCallbackLambda(val lastValue: Ref.FloatRef, val decayAnimationSpec: AnimationValueFunction, val velocityLeft: Ref.FloatRef, val animationSpec: RememberedScrollState): (AnimationHelpers<Float, AnimationData>) -> Unit {

    override fun invoke(animationHelpers: AnimationHelpers<Float, AnimationData>) {
        val velocity = animationHelpers.valueState.value.toFloat() - lastValue.element
        val originalEta = decayAnimationSpec.scrollBy(velocity)
        lastValue.element = animationHelpers.valueState.value.toFloat()
        velocityLeft.element = animationHelpers.typeConverter.convertFromVector(animationHelpers.velocityVector).toFloat()
        // Stop the animation once the scroll no longer consumes the delta
        if (abs(velocity - originalEta) > 0.5f) {
            // E.g. a delta of 10 with 9.2 consumed leaves 0.8, which is above 0.5, so the fling
            // stops.
            animationHelpers.cancelAnimation()
        }

        animationSpec.javaClass
    }

}
