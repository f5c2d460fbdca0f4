/*
 * Runs the action on the next frame through withFrameNanos, which passes in the frame time. When
 * the coroutine context holds an InfiniteAnimationPolicy, that wait runs inside the policy's
 * onInfiniteOperation.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import kotlin.coroutines.coroutineContext

object DispatchHelper {

    suspend fun dispatchOrRun(action: Function1<*, *>): Any? {
        val policy = coroutineContext[InfiniteAnimationPolicy]
        if (policy == null) {
            return withFrameNanos(action as (Long) -> Any?)
        }
        return policy.onInfiniteOperation { withFrameNanos(action as (Long) -> Any?) }
    }
}
