/*
 * Wraps a finite vectorized animation spec so that it starts after a fixed delay in nanoseconds.
 * During the delay, the value holds at the initial value and the velocity at the initial velocity.
 * After the delay, calls go to the delegate with the play time shifted back by the delay, and the
 * reported duration adds the delay.
 */
package unnamed

import androidx.compose.animation.core.VectorizedFiniteAnimationSpec
import androidx.compose.animation.core.AnimationVector

class DelayedVectorizedAnimationSpec<V : AnimationVector>(
    val delegate: VectorizedFiniteAnimationSpec<V>,
    val delayNanos: Long
) : VectorizedFiniteAnimationSpec<V> {

    override val isInfinite: Boolean
        get() = delegate.isInfinite

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        // Example: with delay 100, play time 250 asks the delegate for time 150, while play time
        // 50 returns initialValue unchanged.
        return if (playTimeNanos < delayNanos) {
            initialValue
        } else {
            delegate.getValueFromNanos(
                playTimeNanos - delayNanos,
                initialValue, targetValue, initialVelocity
            )
        }
    }

    override fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long =
        delayNanos + delegate.getDurationNanos(initialValue, targetValue, initialVelocity)

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        return if (playTimeNanos < delayNanos) {
            initialVelocity
        } else {
            delegate.getVelocityFromNanos(
                playTimeNanos - delayNanos,
                initialValue, targetValue, initialVelocity
            )
        }
    }

    /**
     * Samples velocity at the full delayed duration, which maps to the end of the delegate's own
     * duration.
     */
    override fun getEndVelocity(initialValue: V, targetValue: V, initialVelocity: V): V =
        getVelocityFromNanos(
            getDurationNanos(initialValue, targetValue, initialVelocity),
            initialValue, targetValue, initialVelocity
        )

    override fun equals(other: Any?): Boolean {
        if (other !is DelayedVectorizedAnimationSpec<*>) return false
        return other.delayNanos == delayNanos && other.delegate == delegate
    }

    /**
     * Hashes the same two fields that equals compares, so equal specs get equal hashes.
     */
    override fun hashCode(): Int = 31 * delegate.hashCode() + delayNanos.hashCode()
}
