package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import java.util.Stack

data class DebugMenuStateHolder(
    val items: MutableState<DebugMenuEntry>,
    val searchToolbarState: SearchToolbarState,
    val lazyListState: LazyListState = LazyListState(0, 0),
) {
    /** The form the debug view model builds it in: [currentEntry] is the state the list starts from. */
    constructor(currentEntry: MutableState<DebugMenuEntry>, searchToolbarState: SearchToolbarState) :
        this(items = currentEntry, searchToolbarState = searchToolbarState)

    /**
     * This is a snapshot of items.value at construction and is not updated later. Body properties
     * are left out of equals and copy.
     */
    val currentEntry: DebugMenuEntry = items.value
    val backStack: Stack<DebugMenuEntry> = Stack<DebugMenuEntry>()

    /** The search toolbar's query field, which the view model's onClear empties. */
    val searchField: SearchField = SearchField(searchToolbarState)

    class SearchField(private val toolbar: SearchToolbarState) {
        fun clear() {
            toolbar.query.value = ""
        }
    }
}
