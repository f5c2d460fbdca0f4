package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import java.util.Stack

data class DebugMenuStateHolder(
    val items: MutableState<DebugMenuEntry>,
    val searchToolbarState: SearchToolbarState,
    val lazyListState: LazyListState = LazyListState(0, 0),
) {
    /**
     * This is a snapshot of items.value at construction and is not updated later. Body properties
     * are left out of equals and copy.
     */
    val currentEntry: DebugMenuEntry = items.value
    val backStack: Stack<DebugMenuEntry> = Stack<DebugMenuEntry>()
}
