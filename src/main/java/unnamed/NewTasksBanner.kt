package unnamed

import androidx.compose.runtime.Composable

/**
 * The jobs inbox page with jobs on it (StatusBanner / UnfilteredStatusBanner): the banner over the
 * job list, i.e. [ListWithBanner] with the page's banner state.
 */
@Composable
fun NewTasksBanner(pageCallbacks: PageCallbacks, jobsListState: JobsListState) {
    ListWithBanner(jobsListState, pageCallbacks)
}
