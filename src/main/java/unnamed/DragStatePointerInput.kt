package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/**
 * The image grid's second pointer input (SwipeCardContent): watches each gesture to its end and, once
 * every pointer is up, ends a drag that is still open (the drop is reported only once; see
 * [DragDropGridState.onDragInterrupted]).
 */
class DragStatePointerInput(
    private val dragDropState: DragDropGridState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.awaitEachGesture {
            awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Final)
            do {
                val event = awaitPointerEvent(PointerEventPass.Final)
            } while (event.changes.any { it.pressed })
            if (dragDropState.draggingItemIndex != null) dragDropState.onDragInterrupted()
        }
    }
}
