/*
 * Runs float animations over an AnimationState and reports how far they got. Each function passes
 * a callback that writes into a shared FloatRef. It then returns the door value minus that
 * recorded amount, together with the state.
 */
package unnamed

import androidx.compose.animation.core.AnimationState

import kotlin.jvm.internal.Ref

object FloatAnimator {
    const val DEFAULT_DURATION = 400f

    suspend fun animateFloat(
        door: AnimationValueFunction,
        doorValue: Float,
        animationState: AnimationState,
        animationSpec: Provider2,
        animConfig: AnimationConfig
    ): AnimatedValueHolder {
        // Mutable box that the callback writes during the animation; it is read only after the
        // animation call returns.
        val diff = Ref.FloatRef()

        val hasVelocity = animationState.velocity != 0f
        val anim =
            FloatAnimationCallback(
                doorValue = doorValue,
                diff = diff,
                door = door,
                animConfig = animConfig
            )
        animateVector(animationState, animationSpec, hasVelocity, anim)
        val offsetValue = doorValue - diff.element
        return AnimatedValueHolder(offsetValue, animationState)
    }

    suspend fun animateFloatWithRange(
        door: AnimationValueFunction,
        doorValue: Float,
        offset2: Float,
        animationState: AnimationState,
        animationSpec: Mapper2,
        scrollDelta: (px: Float) -> Unit
    ): AnimatedValueHolder {
        val diff = Ref.FloatRef()

        // Velocity before the animation, kept as the clamp bound for the final velocity.
        val onStart = animationState.velocity
        val hasVelocity = animationState.velocity != 0f
        val anim =
            ScrollDeltaAction(
                offset2 = offset2,
                diff = diff,
                door = door,
                scrollDelta = scrollDelta
            )
        animateFloatValue(animationState, doorValue, animationSpec, hasVelocity, anim)
        // The velocity may not pass the starting velocity in its direction.
        val newVel = clampToTarget(animationState.velocity, onStart)
        // The returned holder carries this copy with the clamped velocity, not the state passed
        // in.
        val newState = animationState.copyAnimatable(velocity = newVel)
        return AnimatedValueHolder(
            offset = doorValue - diff.element,
            animationState = newState
        )
    }

    /**
     * With target 0 the result is 0. With target 3, velocity 5 becomes 3. With target -3, -5
     * becomes -3 and -1 stays -1.
     */
    fun clampToTarget(velocity: Float, target: Float): Float = when {
        target == 0f -> 0f
        target > 0f -> velocity.coerceAtMost(target)
        else -> velocity.coerceAtLeast(target)
    }
}
