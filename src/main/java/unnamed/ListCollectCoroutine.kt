/*
 * Maps snapshot-observed grid state to the latest item list and scrolls the grid to its first item
 * whenever that list changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class ListCollectCoroutine(
    private val viewModel: GridDragController,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val items = mapLatestItems(snapshotFlow(GridStateReader(viewModel, 3)), GridItemsLoader(null, viewModel))
        // Lists the comparator treats as equal are dropped, so an unchanged list causes no scroll.
        ItemListFlow(items)
            .distinctUntilChanged(ItemListComparator(viewModel))
            .collect(ListItemCollector(viewModel))
    }
}
