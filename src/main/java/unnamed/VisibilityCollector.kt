/*
 * A coroutine body that scrolls a lazy list back to its top whenever owner.items changes while
 * visibility is true.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class VisibilityCollector(
    private val owner: ListItemsOwner,
    private val viewModel: LazyListState,
    private val visibility: State<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits the current items and then each change, and collectLatest cancels an
        // unfinished scroll when newer items arrive.
        snapshotFlow { owner.items }.collectLatest {
            // Changes that arrive while hidden are skipped, and nothing scrolls when visibility
            // later turns true.
            if (visibility.value) {
                viewModel.scrollToItem(0, 0)
            }
        }
    }
}
