package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches the background work for [state] in [scope] if it can start.
 *
 * @return whether the work was launched
 */
public fun LaunchIfPossible(
    state: LazyListState,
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
private fun LazyListState.canStart(): Boolean = canScrollBackward
