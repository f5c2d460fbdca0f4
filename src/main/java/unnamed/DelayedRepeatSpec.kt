/*
 * A float animation spec that waits out a delay, then moves from the initial to the target value
 * over count milliseconds along an easing curve. Value and velocity both shift play time back by
 * the delay and clamp it to the active span. Velocity is a finite difference of values, and the
 * end velocity is read at the total duration.
 */
package unnamed

import kotlin.ranges.coerceIn
import androidx.compose.animation.core.TwoWayConverter

class DelayedRepeatSpec(
    val count: Int,
    val delaySeconds: Int,
    val easing: FloatConverter
) : c21 {
    /**
     * Both fields scale their input by 1,000,000, treating it as milliseconds, so count=300 gives
     * 300,000,000 ns.
     */
    val durationNanos: Long = count * 1000000L
    val delayNanos: Long = delaySeconds * 1000000L

    override fun durationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long {
        // The total is the delay plus the active span, e.g. 100 + 300 = 400 ms.
        return (count + delaySeconds).toLong() * 1000000L
    }

    override fun velocityAtTime(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float {
        val playTime = (playTimeNanos - delayNanos).coerceIn(0, durationNanos)
        return if (playTime < 0) 0f
        else if (playTime == 0L) initialVelocity
        else {
            // difference over the last millisecond, scaled to one second
            val previous = valueAtTime(playTime - 1000000L, initialValue, targetValue, initialVelocity)
            (valueAtTime(playTime, initialValue, targetValue, initialVelocity) - previous) * 1000f
        }
    }

    override fun valueAtTime(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float {
        val playTime = (playTimeNanos - delayNanos).coerceIn(0, durationNanos)
        // A count of zero jumps straight to full progress instead of dividing by zero. With delay
        // 100 and count 300, a play time of 250 ms gives 150/300 = 0.5 before easing.
        val elapsedPercent = if (count == 0) 1.0f else playTime.toFloat() / durationNanos
        val clamped = elapsedPercent.coerceIn(0.0f, 1.0f)
        val easedProgress = easing.convert(clamped)
        val floatConverter = VectorConversions.floatConverter
        return targetValue * easedProgress + initialValue * (1 - easedProgress)
    }

    override fun endVelocity(initialValue: Float, targetValue: Float, initialVelocity: Float): Float {
        return velocityAtTime(durationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity)
    }

    override fun <V> map(converter: TwoWayConverter<Float, V>): Rr4<V> {
        return SpringAnimationState<V>(this)
    }
}
