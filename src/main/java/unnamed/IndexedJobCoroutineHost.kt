package unnamed

/**
 * The jobs tabs' pager host that selectTabAndLoad (IndexedJobCoroutine.kt) drives: [pagerState] scrolled to a tab,
 * [tabStates] each tab type's list state.
 */
class IndexedJobCoroutine(
    private val pagerState: PagerHost,
    private val tabStates: Map<JobTabType, JobTabState2>,
) {
    suspend fun scrollToIndex(index: Int) = pagerState.scrollToPage(index)

    fun getStateFor(type: JobTabType): JobTabState2 = tabStates.getValue(type)
}
