package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** The number of items of the list (its layout's total, 0 before the first layout). */
fun LazyListState.itemCount(): Int = layoutInfo.totalItemsCount
