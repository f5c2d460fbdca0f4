/*
 * Builds a coroutine block that scrolls to index, resets the current page's list to the top, then
 * requests a delete load for a non-empty job id, otherwise a clear.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun selectTabAndLoad(
	pagerHost: IndexedJobCoroutine,
	index: Int,
	tabTypes: Array<JobTabType>,
	pagerState: PagerHost,
): suspend CoroutineScope.() -> Unit = {
	pagerHost.scrollToIndex(index)
	val state: JobTabState2 = pagerHost.getStateFor(tabTypes[pagerState.currentPage()])
	state.lazyListState?.scrollTo(0)
	val endIndex: Int? = state.lazyListState?.let { ListIndexUtils.getEndIndex(it) }
	val jobId: String? =
		if (endIndex == null) {
			null
		} else {
			state.pagingCallback.invoke(endIndex) as String?
		}
	val update: InboxUpdate =
		if (jobId == null || jobId.length == 0) {
			InboxUpdate.ClearAction(null)
		} else {
			InboxUpdate.DeleteAction(jobId)
		}
	state.requestLoad(update)
}
