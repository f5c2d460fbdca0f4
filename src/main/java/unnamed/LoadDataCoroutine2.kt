/*
 * Suspend action: sets isLoading, awaits handleLoad with the request, then clears isRefreshing and
 * isLoading; if handleLoad throws, both flags stay as they were.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LoadDataCoroutine2(val viewModel: ChatOverviewViewModel, val request: LoadParams) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.isLoading.value = true
        viewModel.handleLoad(request)
        viewModel.state.isRefreshing.value = false
        viewModel.state.isLoading.value = false
    }
}
