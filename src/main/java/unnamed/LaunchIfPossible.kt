package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches the background work for [state] in [scope] if it can start.
 *
 * @return whether the work was launched
 */
public fun LaunchIfPossible(
    state: LayoutState,
    scope: CoroutineScope,
): Boolean {
    if (!state.canStart()) {
        return false
    }
    // Returns before the work finishes; true means launched, not completed.
    scope.launch {
        BackgroundTaskCoroutine(state)
    }
    return true
}

/** Scrolling back is possible (LazyListState.canScrollBackward). */
private fun LayoutState.canStart(): Boolean = canScrollBackward
