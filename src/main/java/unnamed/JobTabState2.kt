package unnamed

import androidx.compose.foundation.lazy.LazyListState

/**
 * One jobs tab's list as selectTabAndLoad reads it: its [lazyListState] (null before the list is shown), the
 * [pagingCallback] that gives the job id at a list index, and [requestLoad] that loads the tab with an inbox update.
 */
class JobTabState2(
    val lazyListState: LazyListState?,
    val pagingCallback: (Int) -> Any?,
    val requestLoad: (InboxUpdate) -> Unit,
)
