/*
 * Animation spec that holds the initial value until delayMillis have passed, then jumps straight
 * to the target with no interpolation in between. Velocity is passed through unchanged at every
 * point, and the end time reported by getDurationNanos is the delay itself.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec

class DurationBasedSpec<V : AnimationVector>(
    override val delayMillis: Int
) : VectorizedDurationBasedAnimationSpec<V> {
    override val isInfinite: Boolean
        get() = false

    override val durationMillis: Int
        get() = 0

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V = initialVelocity

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        // The Long literal keeps the product in Long so large delays cannot overflow Int; with
        // delayMillis 300, play time 299_999_999 still gives initialValue and 300_000_000 gives
        // targetValue.
        if (playTimeNanos < delayMillis * 1_000_000L) {
            return initialValue
        } else return targetValue
    }

    override fun getEndVelocity(initialValue: V, targetValue: V, initialVelocity: V): V = initialVelocity

    override fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long =
        delayMillis * 1_000_000L
}
