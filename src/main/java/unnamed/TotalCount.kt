package unnamed

import androidx.compose.foundation.lazy.LazyListLayoutInfo

/** [LazyListLayoutInfo.totalItemsCount] in the getter form LazyListLayoutInfoAdapter calls. */
fun LazyListLayoutInfo.totalCount(): Int = totalItemsCount
