package unnamed

import androidx.compose.foundation.lazy.LazyListItemInfo

/** [LazyListItemInfo.size] and [LazyListItemInfo.offset] in the getter form LazyListLayoutInfoAdapter calls. */
fun LazyListItemInfo.size(): Int = size

fun LazyListItemInfo.offset(): Int = offset
