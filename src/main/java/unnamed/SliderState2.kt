/*
 * Holds Compose state for a Lottie-driven progress animation, with the step counter, position,
 * speed, range and composition each in a mutable state so readers recompose. Frame callbacks call
 * advanceFrame with a frame time. It moves currentPosition by the elapsed time over the
 * composition's duration and wraps into further steps when a pass is overrun. setPosition then
 * derives the shown position. The suspend animate methods hand their work to mutatorScope, and
 * derived values such as velocityFactor and maxValue recompute from the states they read.
 */
package unnamed

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import kotlin.ranges.coerceIn
import com.airbnb.lottie.LottieComposition

class SliderState2 : MotionState2 {
    var isPressed = mutableStateOf(false)
        private set
    fun setPressed(pressed: Boolean) {
        isPressed.value = pressed
    }

    val stepIndex = mutableStateOf(1)

    val targetStep = mutableStateOf(1)
    val isBouncing = mutableStateOf(false)
    val valueRange = mutableStateOf<FloatBounds?>(null)
    val velocity = mutableStateOf(1f)
    val sliderConfig = mutableStateOf<LottieComposition?>(null)

    val snapToSteps = mutableStateOf(false)

    // MotionState2 interface implementation
    override val stiffness: Float get() = velocity.value

    private val sliderConfigState: LottieComposition? get() = sliderConfig.value

    override val start: LottieComposition? get() = sliderConfigState

    override val endpoint: FloatBounds? get() = valueRange.value

    override val stepCount: Int get() = stepIndex.value

    // Speed, reversed on even steps while bouncing
    val velocityFactor by derivedStateOf {
        // Example: while bouncing, stepCount 2 with velocity 1.5 gives -1.5, and stepCount 3 gives
        // 1.5.
        if (isBouncing.value && stepCount % 2 == 0) -stiffness else stiffness
    }

    val currentPosition = mutableStateOf(0f)
    val displayPosition = mutableStateOf(0f)
    override val value: Float get() = dampingRatio

    override val dampingRatio: Float
        get() = displayPosition.value

    val maxValue by derivedStateOf {
        sliderConfigState?.let {
            // Without a composition the end value is 0; a negative speed ends at the range's max
            // (default 0), otherwise at its min (default 1).
            if (stiffness < 0f) valueRange.value?.max ?: 0f
            else valueRange.value?.min ?: 1f
        } ?: 0f
    }

    /**
     * Long.MIN_VALUE marks that no frame has been seen yet, so the first frame counts as zero
     * elapsed time.
     */
    val lastFrameNanos = mutableStateOf(Long.MIN_VALUE)

    /**
     * Returns true while the animation should keep running and false once it has settled; with a
     * null composition it returns true without changing any state.
     */
    fun advanceFrame(durationMs: Int, frameTime: Long): Boolean {
        start?.let {
            val startValue = lastFrameNanos.value
            val lastFrameTimeNanos = if (startValue == Long.MIN_VALUE) 0L else frameTime - startValue
            lastFrameNanos.value = frameTime

            val maxValue = endpoint?.max ?: 0f
            val minValue = endpoint?.min ?: 1f
            // Nanoseconds become whole milliseconds first: 16,000,000 ns over a 1000 ms
            // composition at speed 1 advances by 0.016.
            val frameFraction = ((lastFrameTimeNanos / 1_000_000) / it.duration) * velocityFactor
            val delta = if (velocityFactor < 0f) {
                maxValue - (currentPosition.value + frameFraction)
            } else {
                currentPosition.value + frameFraction - minValue
            }
            if (maxValue == minValue) {
                setPosition(maxValue)
                return false
            } else if (delta < 0f) {
                val nextPosition = currentPosition.value.coerceIn(maxValue, minValue) + frameFraction
                setPosition(nextPosition)
                return true
            } else {
                val range = minValue - maxValue
                // Example with range.min 1 and range.max 0: position 0.95 plus 0.1 gives delta
                // 0.05, so steps is 0, remaining is 0.05 and the new pass starts at 0.05.
                val steps = (delta / range).toInt()
                val remaining = delta - steps * range

                // durationMs acts here as the cap on stepIndex; past it the state jumps to the
                // derived end value and stops.
                if (stepIndex.value + steps + 1 <= durationMs) {
                    // Advance past every completed pass over the range
                    setStep(stepIndex.value + steps + 1)
                    // Continue from the overshoot into the new pass
                    val newPosition = if (velocityFactor < 0f) {
                        minValue - remaining
                    } else {
                        maxValue + remaining
                    }
                    setPosition(newPosition)
                    return true
                } else {
                    setPosition(this.maxValue)
                    setStep(durationMs)
                    return false
                }

            }
        }

        return true
    }

    fun setStep(step: Int) {
        stepIndex.value = step
    }

    fun setPosition(position: Float) {
        currentPosition.value = position
        var snapped = position
        // Snap the shown position to whole frames of the composition
        if (snapToSteps.value) {
            // Drops the remainder of one frame's length: at 30 fps, 0.05 becomes about 0.0333.
            start?.let { snapped -= snapped % (1 / it.frameRate) }
        }
        displayPosition.value = snapped
    }

    // True once the target step is reached at the end position
    private val isSpringAndDecayBothZero by derivedStateOf {
        stepCount == targetStep.value && dampingRatio == maxValue
    }

    val mutatorScope: MutationCoordinator = MutationCoordinator()

    override suspend fun animateToTarget(
        composition: LottieComposition,
        startStep: Int,
        endStep: Int,
        animated: Boolean,
        startPosition: Float,
        range: FloatBounds,
        velocity: Float,
        reverse: Boolean,
        spec: CancellationMode,
        snapToSteps: Boolean
    ) {
        // Forwards to the overload inside mutatorScope.mutate, with composition moved after range
        // and snapToSteps before reverse in the argument order.
        mutatorScope.mutate {
            animateToTarget(
                this,
                startStep,
                endStep,
                animated,
                startPosition,
                range,
                composition,
                velocity, snapToSteps, reverse, spec
            )
        }
    }

    override suspend fun animateVisibility(
        composition: LottieComposition,
        targetValue: Float,
        targetStep: Int,
        visible: Boolean
    ) {
        mutatorScope.mutate {
            animateVisibility(this, composition, targetValue, targetStep, visible)
        }
    }

    companion object {
        /** The frame callbacks' static form (IndexedLongTransform): [advanceFrame] on [owner]. */
        @JvmStatic
        fun advanceFrame(owner: SliderState2, durationMs: Int, frameTime: Long): Boolean =
            owner.advanceFrame(durationMs, frameTime)
    }
}
