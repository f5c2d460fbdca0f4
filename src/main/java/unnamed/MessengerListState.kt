package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The state of the messenger's message list (ListSection; the list's own state, apart from the inbox's
 * [InboxListState]): the shown [items] (messages and date dividers, newest first), the list's scroll state,
 * whether older messages are loading and whether the list's control shows.
 */
class MessengerListState(
    val lazyListState: LazyListState = LazyListState(0, 0),
    val items: SnapshotStateList<MessengerListItem> = SnapshotStateList(),
    /** True while older messages load (set by whoever collects [loadOlderFlow]). */
    val loadState: MutableState<Boolean> = mutableStateOf(false),
    /** Whether the list's control shows: true while the list is scrolled away from its first item. */
    val showControl: MutableState<Boolean> = mutableStateOf(false),
    /** Each [loadOlder] request: the list's owner loads the messages before the last shown one. */
    val loadOlderFlow: MutableSharedFlow<Unit> = MutableSharedFlow(),
) {
    /** The index of the first visible item of the list. */
    val firstVisibleItemIndex: Int get() = lazyListState.firstVisibleItemIndex

    /** ListSection's report that the control's visibility flipped. */
    fun onShowControlChanged(show: Boolean) {
        showControl.value = show
    }

    /** Brings the list back to its first item (ListSection, on entering the composition). */
    suspend fun reset() {
        lazyListState.scrollToItem(0)
    }

    /** Asks the list's owner for the older messages on [loadOlderFlow]. */
    suspend fun loadOlder() {
        loadOlderFlow.emit(Unit)
    }
}
