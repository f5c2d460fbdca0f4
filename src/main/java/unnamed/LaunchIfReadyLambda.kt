/*
 * Function that returns whether a preload was started. When the list can scroll forward, it
 * launches a preload coroutine on the given scope and returns true. Otherwise it launches nothing
 * and returns false.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class LaunchIfReadyLambda(
    private val request: LazyListState,
    private val scope: CoroutineScope,
) : Function0<Boolean> {
    override operator fun invoke(): Boolean {
        val res: Boolean
        if (!request.isReady()) {
            res = false
        } else {
            val task = PreloadCoroutine(request)
            scope.launchCoroutineDefault(
                block = task)
            res = true
        }
        return res
    }
}

/** Scrolling forward is possible (LazyListState.canScrollForward). */
private fun LazyListState.isReady(): Boolean = canScrollForward
