/*
 * Acts as a lazy list content lambda by implementing (LazyListScope) -> Unit, emitting one entry
 * per element of items.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListState

class LazyRowItemsBuilder(
    val items: ArrayList<ItemDetail>,
    val selectedIndex: Int,
    val onItemClick: (Int) -> Unit,
    val state: CoroutineScope,
    val arrangement: LazyListState,
    val itemContent: (ItemDetail) -> Unit,
    val itemKey: (ItemDetail) -> Any
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Key and content type come from mappers over items; each entry also receives the selected
        // index, click callback, coroutine scope and list state.
        scope.items(
            count = items.size,
            key = IndexedItemMapper(ItemKeySelector(), items),
            contentType = ListItemClickHandler(ZeroStringMapper(), items),
            itemContent = LazyRowItemContent(
                items, items, selectedIndex, onItemClick, state, arrangement, itemContent, itemKey
            )
        )
    }
}
