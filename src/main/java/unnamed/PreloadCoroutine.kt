/*
 * Jumps the list instantly to the item three places after the first visible one, aligned with no
 * offset.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class PreloadCoroutine(
    private val layoutState: LazyListState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val targetIndex = layoutState.firstVisibleItemIndex + 3
        // LazyListState.scrollToItem: a snap inside a scroll of MutatePriority.Default.
        layoutState.scrollToItem(targetIndex, 0)
    }
}
