/*
 * Collects a snapshot flow built from the chats state and, on each emitted list, scrolls the list
 * to its first item when the visibility state is true at that moment; suspends for as long as
 * collection runs.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

class VisibilityCollectJob(
    private val repository: ChatsOverviewState,
    private val pageSource: LazyListState,
    private val visibilityState: State<Boolean>
) {
    suspend fun collectVisibility() {
        // snapshotFlow re-runs its block whenever a snapshot state it read changes and emits only
        // results that differ from the previous one.
        val visibleState = snapshotFlow(LazyStateFactory(this.repository, 1))
        return collectWith(visibleState) { _: List<*> ->
            // Jump back to the first item whenever the list changes while visible
            if (visibilityState.value) {
                pageSource.scrollToItem(0, 0)
            }
        }
    }
}
