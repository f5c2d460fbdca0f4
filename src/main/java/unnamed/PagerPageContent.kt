package unnamed

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class PagerPageContent(
    val pageStates: JobsStateHolder,
    val pages: Array<JobStatus>,
) : @Composable PagerScope.(Int) -> Unit {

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
