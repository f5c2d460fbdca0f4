package unnamed

import androidx.compose.foundation.gestures.i
import androidx.compose.foundation.gestures.ScrollScope

/**
 * Passes the fling velocity with state.P to i.a and returns its result.
 */
class FlingSuspendLambda(
    val state: ScrollScope
) : suspend (VelocityValue) -> Any? {
    override suspend fun invoke(velocity: VelocityValue): Any? {
        return i.a(state.P, velocity)
    }
}
