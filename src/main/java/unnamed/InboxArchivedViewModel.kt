package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * The archived inbox screen's view model (InboxArchivedFragment; built by CraftsmenComponent's
 * InboxArchivedViewModelFactory). A refresh asks the archived list for its update (InboxListState.refresh:
 * a clear, or a reload from the first visible item) and [loadInbox] hands each update to the repository.
 */
class InboxArchivedViewModel(
    internal val repository: InboxArchiveRepository,
    internal val archivePairsRepository: CraftsmenServiceFactory,
    internal val markReadUnreadRepository: CraftsmenService,
) : ViewModel() {

    val screenState: ArchivedScreenState by lazy {
        ArchivedScreenState(refresh = ::refresh, userRefresh = ::userRefresh)
    }

    internal fun refresh() {
        viewModelScope.launch { screenState.archivedListState.refresh() }
    }

    /** A refresh the user asked for: shows the user loading state until the update has run. */
    private fun userRefresh() {
        screenState.isUserLoading.value = true
        refresh()
    }

    /** Runs the archived list's updates while the caller's scope lives (the fragment's view lifecycle). */
    suspend fun loadInbox() {
        screenState.archivedListState.refreshFlow.collect { update -> load(update) }
    }

    private suspend fun load(update: InboxUpdate) {
        val listState = screenState.archivedListState
        listState.refreshLoading.value = true
        // Failures other than cancellation are dropped, so the indicators are reset after a failed update too.
        try {
            repository.handleState(update)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
        }
        listState.refreshLoading.value = false
        screenState.isUserLoading.value = false
    }
}
