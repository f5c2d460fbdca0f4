/*
 * Holds a slider's state. rawValue is the committed value inside valueRange, snapped to evenly
 * spaced ticks when steps is positive. Drags arrive as pixel deltas through dragCallback into
 * onDragValue, which moves the thumb position in animatedValue and converts it to a range value.
 * That value is reported through onValueChange, or stored directly when no listener is set.
 * dispatchState runs drag blocks under dragState with isAnimating set, so dragStoppedCallback
 * calls onValueChangeFinished only outside them.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min
import kotlin.ranges.ClosedFloatingPointRange

class SliderModel(
    initialValue: Float = 0.0f,
    val steps: Int = 0,
    var onValueChangeFinished: (() -> Unit)? = null,
    val valueRange: ClosedFloatingPointRange<Float> = 0.0f..1.0f
): StateDispatcher {
    val rawValue: ParcelableFloatValue = FloatStateFactory.create(initialValue)
    var onValueChange: ((Float) -> Unit)? = null
    var flag: Boolean = false
    /**
     * Tick fractions run from 0 to 1 inclusive: steps 0 gives none, so nothing snaps, and steps 3
     * gives 0, 0.25, 0.5, 0.75 and 1.
     */
    val tickFractions: FloatArray = run {
        val epsilon = SliderMath.EPSILON
        if (steps == 0) {
            FloatArray(0)
        } else {
            val i = steps + 2
            val fs = FloatArray(i)
            var j = 0
            while (j < i) {
                fs[j] = j.toFloat() / (steps + 1)
                j++;
            }
            fs
        }
    }
    val progress: ParcelableTarget = TextEditingKt.createCursorState(0)
    val startOffset: ParcelableFloatValue = FloatStateFactory.create(0.0f)
    val endOffset: ParcelableFloatValue = FloatStateFactory.create(0.0f)
    val isAnimating: ObservableValue<Boolean> = ObservableValues.of(false)
    val dragStoppedCallback: () -> Unit =
        {
            if (!(isAnimating.value as Boolean)) {
                onValueChangeFinished?.invoke()
            }
        }
    /**
     * A zero-length range gives fraction 0 instead of dividing by zero.
     */
    val animatedValue: ParcelableFloatValue = FloatStateFactory.create(FloatMathUtils.lerpFloat(0.0f, 0.0f, ((if (!((valueRange.endInclusive - valueRange.start) == 0.0f)) ((initialValue - valueRange.start) / (valueRange.endInclusive - valueRange.start)) else 0.0f)).coerceIn(0.0f, 1.0f)))
    val animatedOffset: ParcelableFloatValue = FloatStateFactory.create(0.0f)
    val dragCallback: ActionReceiver =
        object : ActionReceiver {
            override fun onDelta(f: Float) {
                this@SliderModel.onDragValue(f)
            }
        }
    val dragState: MutationCoordinator = MutationCoordinator()

    fun onDragValue(f: Float) {
        val trackWidth = progress.current()
        val end = endOffset
        val endWidth = end.progress
        val half = 2.0f
        // These bound the thumb travel in pixels: a track width of 200 with an end width of 20
        // gives maxPx 190 and minPx 10. minPx is capped at maxPx, so the span is never negative.
        val maxPx = max(trackWidth - endWidth / half, 0.0f)
        val minPx = min(end.progress / half, maxPx)
        val animated = animatedValue
        val moved = (animated.progress + f)
        val pending = animatedOffset
        // Folds the delta and any pending offset into the thumb position, then clears the pending
        // offset so it is applied only once.
        animated.progress = (moved + pending.progress)
        pending.progress = (0.0f)
        val snapped = SliderMath.snapToTick(animated.progress, minPx, maxPx, tickFractions)
        val rangeStart = valueRange.start
        val rangeEnd = valueRange.endInclusive
        // For example, snapped 100 within 10..190 is fraction 0.5, the middle of valueRange; a
        // zero span gives fraction 0.
        val newValue = FloatMathUtils.lerpFloat(rangeStart, rangeEnd, ((if (!((maxPx - minPx) == 0.0f)) ((snapped - minPx) / (maxPx - minPx)) else 0.0f)).coerceIn(0.0f, 1.0f))
        // Unchanged values are not reported; when a listener is set, it decides whether rawValue
        // changes.
        if (newValue != rawValue.progress) {
            val callback = onValueChange
            if (callback != null) {
                callback.invoke(newValue)
            } else {
                setRawValue(newValue)
            }
        }
    }

    override suspend fun dispatchState(priority: DragPriority, function: suspend (ActionReceiver) -> Unit) {
        RunCoroutine.runScoped {
            // Stays true while the mutexed drag block runs, so dragStoppedCallback holds back
            // onValueChangeFinished.
            isAnimating.value = true
            RunCoroutine.runScoped(MutexedBlockLambda(priority, dragState, function, dragCallback, null))
            isAnimating.value = false
        }
    }

    fun setRawValue(f: Float) {
        val range = valueRange
        // With range 0..1, an input of 1.3 is clamped to 1 before it is snapped to a tick.
        val snapped = SliderMath.snapToTick(f.coerceIn(range.start, range.endInclusive), range.start, range.endInclusive, tickFractions)
        rawValue.progress = snapped
    }

    fun getFraction(): Float {
        val range = valueRange
        val rangeStart = range.start
        val rangeEnd = range.endInclusive
        val clamped = rawValue.progress.coerceIn(range.start, range.endInclusive)
        val epsilon = SliderMath.EPSILON
        val length = rangeEnd - rangeStart
        // Range 10..20 with a raw value of 15 gives 0.5; an empty range gives 0.
        return (if (length == 0.0f) 0.0f else ((clamped - rangeStart) / length)).coerceIn(0.0f, 1.0f)
    }
}
