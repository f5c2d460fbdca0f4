package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The chat search list's pull-to-refresh (ToggleSection): returns at once; [ChatSearchStateHolder.refresh]
 * runs in a coroutine launched in [scope] (it asks for the chats newer than the list's last one, and
 * does nothing while no search can run).
 */
class ToggleRefreshAction(
    private val state: ChatSearchStateHolder,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        scope.launch { state.refresh() }
    }
}
