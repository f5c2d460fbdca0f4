package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class ListCollectCoroutine(
    private val viewModel: GridDragController,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val items = mapLatestItems(snapshotFlow(GridStateReader(viewModel, 3)), GridItemsLoader(null, viewModel))
        // Lists the comparator deems equal are dropped, so scrolling runs only on changes.
        ItemListFlow(items)
            .distinctUntilChanged(ItemListComparator(viewModel))
            .collect(ListItemCollector(viewModel))
    }
}
