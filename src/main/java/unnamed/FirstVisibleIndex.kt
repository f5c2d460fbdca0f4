package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** [LazyListState.firstVisibleItemIndex] in the getter form that the compiled list helpers call. */
fun LazyListState.firstVisibleIndex(): Int = firstVisibleItemIndex
