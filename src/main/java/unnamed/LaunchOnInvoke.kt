package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class LaunchOnInvoke(
    private val scope: CoroutineScope,
    private val target: InboxListState
) : (LoadParams) -> Unit {
    /**
     * Returns at once. archiveInfo runs in a new coroutine in the given scope.
     */
    override fun invoke(p1: LoadParams) {
        scope.launch { target.archiveInfo(p1) }
    }
}
