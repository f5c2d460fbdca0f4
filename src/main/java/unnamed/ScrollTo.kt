package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** Moves the list to [index] at [offset] without suspending (LazyListLayoutInfoAdapter.setSize). */
fun LazyListState.scrollTo(index: Int, offset: Int) = requestScrollToItem(index, offset)
