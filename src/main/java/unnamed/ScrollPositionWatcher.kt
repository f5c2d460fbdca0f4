/*
 * Once per frame while the scope is active, checks whether an overlay's parent has moved on screen
 * and asks the overlay to reposition itself if so.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

class ScrollPositionWatcher(private val view: OverlayView) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            // Wait for the next frame, letting an installed infinite-animation policy wrap the wait
            val policy = coroutineContext[InfiniteAnimationPolicy]
            if (policy == null) {
                withFrameNanos(FrameTimeSink.instance)
            } else {
                policy.onInfiniteOperation {
                    withFrameNanos(FrameTimeSink.instance)
                }
            }
            // The previous coordinates are read out before getLocationOnScreen overwrites
            // location, so a shift such as (0,100) to (0,80) triggers an update while an unchanged
            // position does nothing.
            val location = view.locationOnScreen
            val previousX = location[0]
            val previousY = location[1]
            view.parentView.getLocationOnScreen(location)
            if (previousX != location[0] || previousY != location[1]) {
                view.updatePosition()
            }
        }
    }
}
