/*
 * Holds review overview state, refreshing it through a lazily created repository and feeding the
 * repository's state flow into it. Refreshes replace each other: refreshOverview2 and the
 * reference held by loadingState both cancel and reassign the shared refreshJob. isLoading is set
 * true before the repository refresh and false once it returns.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ReviewOverviewViewModel(
    val repositoryFactory: RepositoryCache<CraftsmenViewModel>
) : ViewModel() {
    var refreshJob: Job? = null
    val repository: Lazy<CraftsmenViewModel> = lazy(SwitchFunction0(this, 1) as () -> CraftsmenViewModel)

    val loadingState = OverviewState(RefreshOverviewReference(this))

    /** [loadingState] and [refreshOverview2] under the names OverviewFragment reads. */
    val uiState: OverviewState get() = loadingState
    fun refreshOverview() = refreshOverview2()
    /** [loadingState] under the name LoadingStateLambda reads. */
    val overviewState: OverviewState get() = loadingState

    fun refreshOverview2() {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            loadingState.isLoading.value = true
            coroutineScope {
                repository.value.refreshProfileOverview()
            }
            loadingState.isLoading.value = false
        }
    }

    /**
     * Each call launches a separate collection that runs as long as the view model's scope.
     */
    fun observeOverview() {
        viewModelScope.launch {
            repository.value.stateFlow.collect(ObserveOverviewCollector(this@ReviewOverviewViewModel))
        }
    }
}
