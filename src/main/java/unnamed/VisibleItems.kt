package unnamed

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo

/** [LazyListLayoutInfo.visibleItemsInfo] in the getter form that the compiled list helpers call. */
fun LazyListLayoutInfo.visibleItems(): List<LazyListItemInfo> = visibleItemsInfo
