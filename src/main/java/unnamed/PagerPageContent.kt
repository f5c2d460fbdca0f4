package unnamed

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class PagerPageContent(
    val pageStates: JobsStateHolder,
    val pages: Array<JobStatus>,
) : @Composable (PagerScope, Int) -> Unit { // the pager's content type; an extension function type cannot be a supertype

    @Composable
    override fun invoke(scope: PagerScope, index: Int) {
        val status = pages[index]
        val pageState = pageStates.getStateFor(status)
        val isLoading = pageState.isRefreshing.value
        // Keyed on pageState, so a new refresh action is created only when this page's state
        // object changes, not on every recomposition.
        val onRefresh = remember(pageState) { PageRefreshAction(pageState) }

        PullRefreshWithHandler(
            isRefreshing = isLoading,
            onRefresh = onRefresh,
        ) {
            PullRefreshBody(index, pageStates, pageState)
        }
    }
}

/**
 * One page of the jobs pager in the form JobsScreen calls it (`PagerPageContent(state, tabs[page])`): the
 * page of [status], drawn as [PagerPageContent] draws page [status]'s index of the tabs (JobStatus.tabs
 * are the entries in order, so the index is the ordinal).
 */
@Composable
fun PagerPageContent(state: JobsStateHolder, status: JobStatus) {
    val pageState = state.getStateFor(status)
    val onRefresh = remember(pageState) { PageRefreshAction(pageState) }
    PullRefreshWithHandler(
        isRefreshing = pageState.isRefreshing.value,
        onRefresh = onRefresh,
    ) {
        PullRefreshBody(status.ordinal, state, pageState)
    }
}

/** A jobs page's pull-to-refresh: the page asks for its first page again, from the start (as JobsStateHolder.reload does for all). */
class PageRefreshAction(private val pageState: JobStateHolder) : () -> Unit {
    override fun invoke() = pageState.requestLoad(InboxUpdate.ClearAction())
}
