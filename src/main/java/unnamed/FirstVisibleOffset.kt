package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** [LazyListState.firstVisibleItemScrollOffset] in the getter form that the compiled list helpers call. */
fun LazyListState.firstVisibleOffset(): Int = firstVisibleItemScrollOffset
