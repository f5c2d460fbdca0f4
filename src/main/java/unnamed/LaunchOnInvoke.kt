package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class LaunchOnInvoke(
    private val scope: CoroutineScope,
    private val target: InboxListState<StyledTileState>
) : (LoadParams) -> Unit {
    /**
     * Returns at once. The update is sent to the list's refreshFlow in a new coroutine in the given scope.
     */
    override fun invoke(p1: LoadParams) {
        scope.launch { ArchiveInfoCollectCoroutine(target, p1) }
    }
}
