package unnamed

import androidx.compose.foundation.lazy.LazyListLayoutInfo

/** A lazy list's layout info (what [layoutInfo] answers), under the lost name LazyListLayoutInfoAdapter reads it by. */
typealias Inf = LazyListLayoutInfo
