package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CoroutineLauncher(
    private val coroutineScope: CoroutineScope,
    private val lazyListState: ScrollableListState,
    private val focusIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Launches in the held coroutineScope, not the given scope, so invoke returns before
        // scrolling ends.
        coroutineScope.launch {
            lazyListState.animateToIndex(focusIndex)
        }
    }
}
