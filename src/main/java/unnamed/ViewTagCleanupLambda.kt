package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * Waits on the listener's events, then clears the view tag if it still
 * points to this listener.
 */
public class ViewTagCleanupLambda(
    private val listener: ContentFrameListener,
    private val view: View,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val animation = listener
        val targetView = view
        try {
            FlowAwaits.firstMatching(animation.events, EventMatcher(2, null))
        } finally {
            // Identity check: a different listener found for the view keeps its tag.
            if (AnimatorScaleCache.findHolder(view = targetView) === animation) {
                targetView.setTag(2131361873, null)
            }
        }
    }
}
