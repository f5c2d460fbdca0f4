/*
 * Holds a value of type T that animates through a TwoWayConverter into vector form. The value,
 * velocity and last frame time live in an AnimationState, while the running flag and the target
 * live in Compose states. snapTo, animate and stop each run inside mutatorMutex.mutate, so each
 * new call cancels the one before it. animate builds a TargetAnimation from the current value,
 * velocity and target; the private animateTo then marks the state running, calls the caller's
 * block once and clears the flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.mutableStateOf

class AnimatableState<T, V : AnimationVector>(
    initialValue: T,
    typeConverter: TwoWayConverter<T, V>,
    val visibilityThreshold: T? = null,
) {
    val converter: TwoWayConverter<T, V> = typeConverter

    val animationState: AnimationState<T, V> = AnimationState(converter, initialValue)

    val value: T get() = animationState.value
    /** The value now, under the name an animation step's callback reads it (RefreshCallback). */
    val currentValue: T get() = value
    /** The value now, as the magnifier's offset step reads it (FlowCollectorImpl); named apart from [value]'s getter on the JVM. */
    @JvmName("valueNow")
    fun getValue(): T = value
    /**
     * Backed by targetValueState; of the methods here, only snapTo writes it.
     */
    val targetValue: T get() = targetValueState.value

    /**
     * Zeroes the velocity, sets the frame time to Long.MIN_VALUE and clears the running flag;
     * snapTo and stop call it only while holding mutatorMutex.
     */
    fun reset() {
        animationState.velocityVector.reset()
        animationState.lastFrameTimeNanos = Long.MIN_VALUE
        isRunningState.value = false
    }

    val isRunningState = mutableStateOf(false)
    val targetValueState = mutableStateOf(initialValue)

    /**
     * mutate with the default priority cancels the mutation in progress before it runs its own
     * block.
     */
    val mutatorMutex = MutatorMutex()

    /**
     * Built once with visibilityThreshold; used whenever animate, the one-argument animateTo,
     * runAnimation or the block overload of animateTo runs without an explicit spec.
     */
    val defaultSpringSpec = SpringSpec<T>(
        visibilityThreshold = visibilityThreshold
    )

    val negativeInfinityBounds: V
    val positiveInfinityBounds: V

    val lowerBound: V
    val upperBound: V

    init {
        // The velocity's runtime type picks the dimension: 1D, 2D and 3D get the matching vector,
        // and any other type gets the 4D one, cast unchecked to V.
        negativeInfinityBounds = when (animationState.velocity) {
            is AnimationVector1D -> FloatBoundsFactory.negInfinityVector1
            is AnimationVector2D -> FloatBoundsFactory.negInfinityVector2
            is AnimationVector3D -> FloatBoundsFactory.negInfinityVector3
            else -> FloatBoundsFactory.negInfinityVector4
        } as V

        positiveInfinityBounds = when (animationState.velocity) {
            is AnimationVector1D -> FloatBoundsFactory.posInfinityVector1
            is AnimationVector2D -> FloatBoundsFactory.posInfinityVector2
            is AnimationVector3D -> FloatBoundsFactory.posInfinityVector3
            else -> FloatBoundsFactory.posInfinityVector4
        } as V

        // The bounds are the same objects as the infinity vectors, so the unbounded check in
        // coerceToBounds passes and the value comes back unchanged.
        lowerBound = negativeInfinityBounds
        upperBound = positiveInfinityBounds
    }

    suspend fun snapTo(value: T) {
        mutatorMutex.mutate {
            reset();
            val cv = coerceToBounds(value)
            animationState.value = cv
            targetValueState.value = cv
        }
    }

    /**
     * Clamps each vector component into its bound. For example, a 2D value (12, 5) with bounds (0,
     * 0) to (10, 10) becomes (10, 5) and is converted back, while an in-range value is returned as
     * the same object.
     */
    private fun coerceToBounds(value: T): T {
        // Unbounded: nothing to clamp.
        if (lowerBound == negativeInfinityBounds && upperBound == positiveInfinityBounds) {
            return value
        }
        val vector = converter.convertToVector(value)
        val lowerBound: V = this@AnimatableState.lowerBound
        val upperBound: V = this@AnimatableState.upperBound
        var coercedValue = vector
        var valueChanged = false
        for (i in 0 until vector.size) {
            if (vector[i] < lowerBound[i] || vector[i] > upperBound[i]) {
                coercedValue[i] = vector[i].coerceIn(lowerBound[i], upperBound[i])
                valueChanged = true
            }
        }
        return if (valueChanged) {
            converter.convertFromVector(coercedValue)
        } else {
            value
        }
    }

    suspend fun animate(
        targetValue: T,
        animationSpec: AnimationSpec<T> = defaultSpringSpec,
        block: ((animation: AnimatableState<T, V>) -> Unit)? = null,
    ) {
        // The velocity vector goes out to T and back to V through the converter before
        // TargetAnimation receives it.
        val initialVelocity = converter.convertFromVector(animationState.velocityVector)
        val endState =
            TargetAnimation(
                animationSpec,
                converter,
                value,
                targetValue,
                converter.convertToVector(initialVelocity)
            )

        // After reset, or before any frame, this is Long.MIN_VALUE.
        val startTime = animationState.lastFrameTimeNanos

        mutatorMutex.mutate {
            animateTo(endState, startTime, block)
        }
    }

    /** [animate] under the library Animatable's name, the call form the animators use. */
    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T> = defaultSpringSpec) =
        animate(targetValue, animationSpec)

    /** [animate] with the default spec, running [block] on this animatable as the animation steps (FloatAnimationLambda). */
    suspend fun animateTo(targetValue: T, block: AnimatableState<T, V>.() -> Unit) =
        animate(targetValue, defaultSpringSpec) { it.block() }

    /** [animate] with the default spec, under the name the progress reset calls it by (ResetProgressLambda). */
    suspend fun runAnimation(targetValue: T) = animate(targetValue)

    suspend fun stop() {
        mutatorMutex.mutate {
            reset()
        }
    }

    /**
     * Sets isRunningState to true, invokes block once with this state, then sets it back to false,
     * all inside the caller's mutate block.
     */
    private suspend fun animateTo(
        anim: TargetAnimation<T, V>,
        startTime: Long,
        block: ((AnimatableState<T, V>) -> Unit)?
    ) {
        isRunningState.value = true;

        block?.invoke(this);

        isRunningState.value = false;
    }
}
