/*
 * Suspends until the next frame and returns function's result for that frame's time in
 * nanoseconds.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos

class WithContextLambda<R>(
    private val function: (frameTimeNanos: Long) -> R,
) : suspend () -> R {
    override suspend fun invoke() = withFrameNanos(function)
}
