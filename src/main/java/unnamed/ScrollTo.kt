package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** Moves the list to [index] at [offset] without suspending (LazyListLayoutInfoAdapter.setSize). */
fun LazyListState.scrollTo(index: Int, offset: Int) = requestScrollToItem(index, offset)

/** [scrollTo] at offset 0, the form the jobs tab selection (selectTabAndLoad) calls. */
fun LazyListState.scrollTo(index: Int) = scrollTo(index, 0)
