package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo

/** A visible item of a lazy grid. */
typealias GridItemInfo = LazyGridItemInfo
