package unnamed

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The image grid's autoscroll (SwipeCardContent launches it keyed on the drag state, beside
 * [DragDropEffect]): scrolls [state] by every amount the drag asks for through
 * [DragDropGridState.scrollChannel] (px), until the effect is cancelled.
 */
class GridScrollEffect(
    private val dragDropState: DragDropGridState,
    private val state: LazyGridState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (diff in dragDropState.scrollChannel) {
            state.scrollBy(diff)
        }
    }
}
