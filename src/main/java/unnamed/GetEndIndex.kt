package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** The index of the last visible item ([ListIndexUtils.getEndIndex]). */
fun LazyListState.getEndIndex(): Int = ListIndexUtils.getEndIndex(this)
