package unnamed

import androidx.compose.foundation.lazy.LazyListItemInfo

/** [LazyListItemInfo.index] in the getter form LazyListLayoutInfoAdapter calls. */
fun LazyListItemInfo.getIndex(): Int = index
