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

    /** The list's scroll state, under the name the debug menu's list reads. */
    val listState: LazyListState get() = lazyListState

    /** Opens [entry]'s group: the current group goes on [backStack] first (as [GroupPushAction]). */
    fun onPrimaryNavigateTo(entry: DebugMenuEntry) = GroupPushAction(this, entry).invoke()

    class SearchField(private val toolbar: SearchToolbarState) {
        fun clear() {
            toolbar.query.value = ""
        }
    }
}
