package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Collects filterHeaderState.filtersUpdated and restarts the label search on every change.
 */
class LabelRefreshJob(
	private val viewModel : InboxViewModel2
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// collectLatest cancels the handling of the previous change when a new one arrives, so
		// only the latest filter state continues.
		viewModel.uiState.filterHeaderState.filtersUpdated.collectLatest(SearchTextCollector(viewModel))
	} //end invoke
} //end class LabelRefreshJob

private class SearchTextCollector(
	private val viewModel : InboxViewModel2
): suspend (Unit) -> Unit {
	override suspend fun invoke(value: Unit) {
		// The previous load is cancelled before anything else. runCatching keeps a failing cancel
		// from stopping the new search.
		runCatching { 
			viewModel.runningFilterJob?.cancel(ScreenCancelledException()) 
		} //end runCatching 
		val filterHeaderState = viewModel.uiState.filterHeaderState
		// Inactive when no chip is enabled and the search text is shorter than 3 characters
		val searchTextInactive = (
			filterHeaderState.chips.any { it.enabled().value }
					|| filterHeaderState.searchBar.title.value.title.text.length >= 3
			)
			.not()
		
		// With inactive filters, nothing is loaded: filters reset and the tiles clear.
		if (searchTextInactive) {
			filterHeaderState.resetFilters(false) 
			viewModel.inboxTiles.value = emptyList()
			return
		} //end if

		filterHeaderState.filtersApplied.value = true
		val job = viewModel.viewModelScope.launch(Dispatchers.Default) {
			viewModel.loadSession(async = true, clearAll = true)
		}
		job.invokeOnCompletion(
			ReloadCompletionHandler(job, viewModel)
		) //end invokeOnCompletion
		// Stored so the next change can cancel this load.
		viewModel.runningFilterJob = job
	} //end invoke
} //end class SearchTextCollector
