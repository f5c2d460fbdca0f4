/*
 * Runs frame-by-frame animations. The entry points build a target or decay Animation from a
 * starting value and velocity, then hand it to runAnimation, which waits on frames until the
 * animation reports finished. On each frame, updateAnimationState turns the frame time into play
 * time using the context's duration scale. It writes the value and velocity into an AnimationData,
 * copies them into the caller's AnimationState and then calls the caller's block. A start time of
 * Long.MIN_VALUE makes the first frame's time the start. On cancellation the running flags are
 * cleared and the exception is rethrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimation
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.ui.input.key.Key

/**
 * Animates a bare Float and reports each frame to block as plain Float value and velocity rather
 * than vectors. The AnimationState is created locally, so callers see progress only through block.
 */
suspend fun animateFloatTo(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float = 0f,
    animationSpec: AnimationSpec<Float> = springSpec(),
    block: (value: Float, velocity: Float) -> Unit
) {
    val converter = FloatVectorConverter
    val velocity: Float? = initialVelocity
    // Without a usable velocity vector, start from a fresh vector shaped like the initial value
    val initialVelocityVector = velocity?.let { converter.convertToVector(it) }
        ?: newVectorLike(converter.convertToVector(initialValue))
    val animation = TargetAnimation(animationSpec, converter, initialValue, targetValue, initialVelocityVector)
    runAnimation(
        AnimationState(converter, initialValue, initialVelocityVector),
        animation,
        Long.MIN_VALUE
    ) { block(it.valueState.value, it.typeConverter.convertFromVector(it.velocity)) }
}

/**
 * Reads the duration scale from ScaledContextElement in the context and uses 1 when it is absent.
 * Zero is allowed and makes updateAnimationState jump to the end. A negative scale throws
 * IllegalStateException.
 */
fun getAnimationScale(context: CoroutineContext): Float =
    (context[ScaledContextElement.Key]?.fraction ?: 1f).also {
        check(it >= 0f) { "negative scale factor" }
    }

suspend fun <T, V : AnimationVector2> runAnimation(
    state: AnimationState<T, V>,
    animation: Animation<T, V>,
    startTimeNanos: Long,
    block: (AnimationData<T, V>) -> Unit
) {
    // The value and velocity at play time 0 seed the first AnimationData in both start branches.
    val initialValue = animation.getValueAt(0L)
    val initialVelocityVector = animation.getVelocityVectorAt(0L)
    var data: AnimationData<T, V>? = null

    try {
        if (startTimeNanos == Long.MIN_VALUE) {
            // The scale is read before the first frame wait, so the first frame uses the scale in
            // force when the call began.
            val durationScale = getAnimationScale(coroutineContext)
            // The first frame's time becomes the start time of the animation
            val onFrame: (Long) -> Unit = { frameTimeNanos ->
                val firstData = AnimationData(
                    initialValue,
                    animation.typeConverter,
                    initialVelocityVector,
                    frameTimeNanos,
                    animation.targetValue,
                    frameTimeNanos
                ) { state.isRunning = false }
                updateAnimationState(firstData, frameTimeNanos, durationScale, animation, state, block)
                data = firstData
            }
            // Infinite animations wait through withInfiniteFrameNanos; finite ones use the frame
            // clock taken from the coroutine context.
            if (animation.isInfinite) {
                withInfiniteFrameNanos(onFrame)
            } else {
                frameClockOf(coroutineContext).withFrameNanos { onFrame(it) }
            }
        } else {
            val startData = AnimationData(
                initialValue,
                with(animation) { typeConverter },
                initialVelocityVector,
                startTimeNanos,
                animation.targetValue,
                startTimeNanos
            ) { state.isRunning = false }
            updateAnimationState(
                startData,
                startTimeNanos,
                getAnimationScale(coroutineContext),
                animation,
                state,
                block
            )
            data = startData
        }

        // One frame per pass until updateAnimationState clears isRunningState. The !! relies on
        // both start branches having assigned data before the loop.
        while (data!!.isRunningState.value) {
            // The scale is re-read on every pass, so a scale change takes effect mid-animation.
            val scaledFraction = getAnimationScale(coroutineContext)
            val onFrame: (Long) -> Unit = { curTime ->
                updateAnimationState(data!!, curTime, scaledFraction, animation, state, block)
            }
            if (animation.isInfinite) {
                withInfiniteFrameNanos(onFrame)
            } else {
                frameClockOf(coroutineContext).withFrameNanos { onFrame(it) }
            }
        }
    } catch (cause: CancellationException) {
        // This run is always marked stopped. The shared state is cleared only if its last frame
        // time still equals this run's, so state written by a later frame is left running.
        data?.isRunningState?.value = false
        if (data?.lastFrameTimeNanos == state.lastFrameTimeNanos) {
            state.isRunning = false
        }
        throw cause
    }
}

/**
 * With resumeFriction the state's last frame time becomes the start time, so play time continues
 * from there. Otherwise the next frame starts the decay.
 */
suspend fun <T, V : AnimationVector2> animateDecay(
    state: AnimationState<T, V>,
    decaySpec: DecayAnimationSpec<T>,
    resumeFriction: Boolean,
    block: (AnimationData<T, V>) -> Unit
) {
    val initialValue = state.valueState.value
    val initialVelocity = state.velocity
    runAnimation(
        state,
        DecayAnimation(decaySpec, state.converter, initialValue, initialVelocity),
        if (resumeFriction) state.lastFrameTimeNanos else Long.MIN_VALUE,
        block
    )
}

/**
 * Same start-time rule as animateDecay, but animates toward targetValue from the state's current
 * value and velocity.
 */
suspend fun <V : AnimationVector2> animateFloatValue(
    state: AnimationState<Float, V>,
    targetValue: Float,
    animationSpec: AnimationSpec<Float> = springSpec(),
    resumeFriction: Boolean,
    block: (AnimationData<Float, V>) -> Unit = {}
) {
    val initialValue = state.valueState.value
    val initialVelocity = state.velocity
    runAnimation(
        state,
        TargetAnimation(
            animationSpec,
            state.converter,
            initialValue,
            targetValue,
            initialVelocity
        ),
        if (resumeFriction) {
            state.lastFrameTimeNanos
        } else {
            Long.MIN_VALUE
        },
        block
    )
}

/**
 * Example: start 1_000_000 ns, frame 17_000_000 ns and scale 2 give a play time of 8_000_000 ns,
 * so a larger scale slows the animation. A scale of 0 uses durationNanos directly, so a finite
 * animation finishes on that frame.
 */
fun <T, V : AnimationVector2> updateAnimationState(
    data: AnimationData<T, V>,
    frameTimeNanos: Long,
    scaledFraction: Float,
    animation: Animation<T, V>,
    state: AnimationState<T, V>,
    block: (AnimationData<T, V>) -> Unit
) {
    val playTime = if (scaledFraction == 0f) animation.durationNanos else {
        ((frameTimeNanos - data.startTimeNanos) / scaledFraction).toLong()
    }
    data.lastFrameTimeNanos = frameTimeNanos
    data.valueState.value = animation.getValueAt(playTime)
    data.velocity = animation.getVelocityVectorAt(playTime)
    // Recording the finish time and clearing the flag is what ends runAnimation's loop.
    if (animation.isFinishedAt(playTime)) {
        data.finishedTimeNanos = data.lastFrameTimeNanos
        data.isRunningState.value = false
    }

    // The state is copied before block runs, so block sees the state already matching data.
    data.copyStateTo(state)
    block(data)
}

/**
 * Velocity is written component by component into the state's existing vector instead of replacing
 * it. The loop runs over the state vector's size.
 */
fun <T, V : AnimationVector2> AnimationData<T, V>.copyStateTo(
    state: AnimationState<T, V>
) {
    state.valueState.value = valueState.value
    val stateVelocity = state.velocity
    val dataVelocity = velocity
    for (index in 0 until stateVelocity.size) {
        stateVelocity.setComponent(dataVelocity[index], index)
    }
    state.finishedTimeNanos = finishedTimeNanos
    state.lastFrameTimeNanos = lastFrameTimeNanos
    state.isRunning = isRunningState.value
}
