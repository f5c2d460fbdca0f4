package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * The coroutine body of the overview refresh that RefreshOverviewReference launches: the same
 * steps as ReviewOverviewViewModel.refreshOverview2, loading shown while the profile overview is
 * refreshed.
 */
@Suppress("FunctionName")
suspend fun RefreshBlock(viewModel: ReviewOverviewViewModel) {
    viewModel.loadingState.isLoading.value = true
    coroutineScope {
        viewModel.repository.value.refreshProfileOverview()
    }
    viewModel.loadingState.isLoading.value = false
}
