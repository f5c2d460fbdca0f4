package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** [LazyListState.firstVisibleItemScrollOffset] in the getter form that the compiled list helpers call. */
fun LazyListState.firstVisibleOffset(): Int = firstVisibleItemScrollOffset

/** [firstVisibleOffset] under the name the pager's index update reads it by (IndexUpdateCoroutine). */
fun LazyListState.scrollOffset(): Int = firstVisibleItemScrollOffset
