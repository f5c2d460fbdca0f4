package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorConverter

/**
 * Converts [value] to a vector with [converter] and resets that vector before returning it.
 * **/
fun <T, V : AnimationVector2> initialVector(
    converter: TwoWayConverter<T, V>,
    value: T
): V {
    // The converted vector itself is reset and returned; no copy is made.
    return converter.convertToVector().invoke(value).let {
        it.reset()
        it
    }
}

/**
 * Creates a Float [AnimatedValue] that is not running.
 * **/
fun createFloatAnimatable(value: Float, velocity: Float = 0f): AnimatedValue<Float, AnimationVector> {
    // Long.MIN_VALUE frame and finish times, with isRunning false, describe an animation that has
    // not run.
    return AnimatedValue(
        converter = Float.VectorConverter,
        value = value,
        velocity = AnimationVector(velocity),
        lastFrameTimeNanos = Long.MIN_VALUE,
        finishedTimeNanos = Long.MIN_VALUE,
        isRunning = false
    )
}

/**
 * Copies [animation], optionally with a new value and velocity.
 * **/
fun copyAnimatable(
    animation: AnimatedValue<Float, AnimationVector>,
    value: Float = animation.valueState.value as Float,
    velocity: Float = animation.velocity.value
): AnimatedValue<Float, AnimationVector> {
    // Frame times and the running flag carry over unchanged; only the value and velocity can
    // differ.
    return AnimatedValue(
        animation.converter,
        value,
        AnimationVector(velocity),
        animation.lastFrameTimeNanos,
        animation.finishedTimeNanos,
        animation.isRunning
    )
}
