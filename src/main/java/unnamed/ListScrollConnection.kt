package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * The messenger list's paging (ListSection): after a scroll that shows the list's last item, while no older
 * messages are loading ([loadState]), calls [onLoadOlder]. Scroll is never consumed.
 */
class ListScrollConnection(
    private val lazyListState: LazyListState,
    private val loadState: State<Boolean>,
    private val onLoadOlder: () -> Unit,
) : NestedScrollConnection {

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val layoutInfo = lazyListState.layoutInfo
        val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()
        if (!loadState.value && lastVisible != null && lastVisible.index >= layoutInfo.totalItemsCount - 1) {
            onLoadOlder()
        }
        return Offset.Zero
    }
}
