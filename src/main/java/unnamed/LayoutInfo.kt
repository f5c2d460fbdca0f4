package unnamed

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

/** [LazyListState.layoutInfo] in the getter form that the compiled list helpers call. */
fun LazyListState.layoutInfo(): LazyListLayoutInfo = layoutInfo
