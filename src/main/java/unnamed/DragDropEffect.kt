package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * The image grid's autoscroll while an item is dragged (SwipeCardContent launches it keyed on the drag
 * state): once a frame, while the dragged item is within the threshold of an edge, it asks for that much
 * scrolling through [DragDropGridState.scrollChannel] and then rechecks the moves under the finger.
 */
class DragDropEffect(
    private val dragDropState: DragDropGridState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            withFrameNanos { }
            val step = dragDropState.autoscrollStep()
            if (step != 0f) {
                dragDropState.scrollChannel.send(step)
                dragDropState.onDrag(androidx.compose.ui.geometry.Offset.Zero)
            }
        }
    }
}
