/*
 * Maps a lazy list's layout info onto pager controls, shifting item indices by offset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import androidx.compose.foundation.lazy.LazyListState

import kotlin.math.max
import kotlin.math.min

class ScrollStateAdapter(private val state: LazyListState, private val offset: Int) : PagerControls {

   override val currentPage: Int get() = state.layoutInfo.totalItemsCount

   /**
    * Last visible index plus offset, capped at total count minus one: 10 items, last visible 8,
    * offset 3 gives min(9, 11) = 9. It needs a visible item, since last() throws on an empty list.
    */
   override val pageCount get() = min(currentPage - 1, state.layoutInfo.visibleItemsInfo.last().index + offset)

   override fun scrollToNextPage() {
       // Only forces a remeasure when a remeasurement is attached; the scroll position is not
       // changed here.
       state.remeasurement?.forceRemeasure()
   }

   override val hasMorePages: Boolean get() = state.layoutInfo.visibleItemsInfo.isNotEmpty()

   /**
    * First visible 2 with offset 3 gives max(0, -1) = 0.
    */
   override val selectedIndex: Int get() = max(0, state.firstVisibleItemIndex - offset)
}
