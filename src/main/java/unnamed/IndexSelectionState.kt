package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * ActionHandler3's kind-0 target, which its first commit names SelectionState. That name also stands for
 * the selection interface of SelectionState.kt (an Int selectedIndex, no setter), so this one has its own
 * name and ActionHandler3 imports it `as SelectionState`: a selection whose
 * index the handler sets.
 */
class IndexSelectionState {
    /** The selected index; -1 while nothing is selected ([toIndex]). */
    val selectedIndex: MutableStateFlow<Int> = MutableStateFlow(-1)

    /** Selects [index] (as ActionHandler3 sets [selectedIndex]). */
    fun update(index: Int) {
        selectedIndex.value = index
    }
}

/** The handler's argument as a selected index: the tapped index, or -1 (nothing selected) for null. */
fun toIndex(index: Int?): Int = index ?: -1
