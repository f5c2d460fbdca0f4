/*
 * Starts a coroutine in the given scope that scrolls the list to its first item, and returns
 * without waiting for it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun ArchiveInfoLaunchCoroutine(coroutineScope: CoroutineScope, listState: InboxListState<StyledTileState>) {
    coroutineScope.launch {
        ArchiveInfoSuspendLoad(listState)
    }
}
