/*
 * Wraps an animation so that it plays forever, mapping every play time into one pass of the inner
 * animation. In Restart mode each pass runs forwards; in any other mode every odd pass runs
 * backwards. Evaluation calls go through repeatedTime and repeatedValue before reaching the
 * wrapped animation.
 */
package unnamed

import androidx.compose.animation.core.RepeatMode

import androidx.compose.animation.core.AnimationVector
class RepeatableSpec<V : AnimationVector>(
    private val animation: Tr4<V>,
    private val repeatMode: RepeatMode,
    initialStartOffset: Long,
) : Rr4<V> {

    /**
     * Milliseconds become nanoseconds; for example, b() = 300 and d() = 0 give one pass of
     * 300,000,000 ns.
     */
    private val totalDurationNanos = (animation.b() + animation.d()) * 1_000_000L
    private val repeatDelayNanos = initialStartOffset * 1_000_000L

    override fun a(): Boolean = true

    override fun c(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        val repeatedPlayTimeNanos = repeatedTime(playTimeNanos)
        val repeatedInitialVelocity =
            repeatedValue(playTimeNanos, initialValue, initialVelocity, targetValue)
        return animation.c(
            repeatedPlayTimeNanos,
            initialValue,
            targetValue,
            repeatedInitialVelocity
        )
    }

    override fun e(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        val repeatedPlayTimeNanos = repeatedTime(playTimeNanos)
        val repeatedInitialVelocity =
            repeatedValue(playTimeNanos, initialValue, initialVelocity, targetValue)
        return animation.e(
            repeatedPlayTimeNanos,
            initialValue,
            targetValue,
            repeatedInitialVelocity
        )
    }

    override fun f(initialValue: V, targetValue: V, initialVelocity: V): V {
        return c(Long.MAX_VALUE, initialValue, targetValue, initialVelocity)
    }

    override fun g(initialValue: V, targetValue: V, initialVelocity: V): Long {
        // Repeats without end
        return Long.MAX_VALUE
    }

    /**
     * With a 300 ms pass and no offset, 700 ms is in pass 2 and maps to 100 ms. In reverse mode,
     * 400 ms is in odd pass 1 and maps to 600 − 400 = 200 ms.
     */
    private fun repeatedTime(playTimeNanos: Long): Long {
        if (playTimeNanos + repeatDelayNanos <= 0) return 0
        val totalPlayTimeNanos = playTimeNanos + repeatDelayNanos
        val iterationCount = totalPlayTimeNanos / totalDurationNanos
        return if (repeatMode != RepeatMode.Restart && iterationCount % 2 != 0L) {
            // Odd iterations outside Restart mode play backwards
            (iterationCount + 1) * totalDurationNanos - totalPlayTimeNanos
        } else {
            totalPlayTimeNanos - iterationCount * totalDurationNanos
        }
    }

    private fun repeatedValue(
        playTimeNanos: Long,
        initialValue: V,
        initialVelocity: V,
        targetValue: V
    ): V {
        // During the first pass the caller's velocity is kept. Later passes start from the inner
        // animation's value at the end of a pass, less the offset.
        return if (playTimeNanos + repeatDelayNanos <= totalDurationNanos) {
            initialVelocity
        } else {
            animation.c(
                totalDurationNanos - repeatDelayNanos,
                initialValue,
                targetValue,
                initialVelocity
            )
        }
    }
}
