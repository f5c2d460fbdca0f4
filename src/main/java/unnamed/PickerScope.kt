package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** The scope of a number picker: the wheel's list, scrolled to the chosen index. */
interface PickerScope {
    companion object {
        /** Scrolls the picker's wheel so that [index] is the first (selected) item. */
        suspend fun scrollToIndex(scope: PickerScopeImpl, index: Int) {
            scope.listState.animateScrollToItem(index)
        }
    }
}

/** A picker scope over the wheel's [listState]; the selected index is the first visible item. */
class PickerScopeImpl(val listState: LazyListState) : PickerScope {
    fun currentIndex(): Int = listState.firstVisibleItemIndex
}
