package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * The archived inbox screen's view model (InboxArchivedFragment; built by CraftsmenComponent's
 * InboxArchivedViewModelFactory). A refresh asks the archived list for its update (InboxListState.refresh:
 * a clear, or a reload from the first visible item) and [loadInbox] hands each update to the repository. The stored
 * archived tiles fill the list (InboxLoadCoroutine) while the view model lives.
 */
class InboxArchivedViewModel(
    internal val repository: InboxArchiveRepository,
    internal val archivePairsRepository: CraftsmenServiceFactory,
    internal val markReadUnreadRepository: CraftsmenService,
) : ViewModel() {

    val screenState: ArchivedScreenState by lazy {
        ArchivedScreenState(refresh = ::refresh, userRefresh = ::userRefresh)
    }

    /**
     * The tile actions the archived tiles hand their ids to (InboxLoadCoroutine): the pair's archive calls and the
     * conversation's read marks through the repositories the factory hands in, as the customer inbox runs them
     * (ArchiveQuery, MarkReadQuery); the list reloads once a call has ended.
     */
    internal val mailActionCallbacks: MutableState<MailActionCallbacks> = mutableStateOf(
        MailActionCallbacks(
            onArchive = { ArchiveQuery(viewModelScope, archivePairsRepository, ::refresh).search(it, true) },
            onUnArchive = { ArchiveQuery(viewModelScope, archivePairsRepository, ::refresh).filter(it, true) },
            onMarkAsRead = { MarkReadQuery(viewModelScope, markReadUnreadRepository, ::refresh).search(it, true) },
            onMarkAsUnread = { MarkReadQuery(viewModelScope, markReadUnreadRepository, ::refresh).filter(it, true) },
        )
    )

    init {
        // On IO: the tiles' key reads the logged-in user from the database.
        viewModelScope.launch(Dispatchers.IO) { InboxLoadCoroutine(this@InboxArchivedViewModel).run() }
    }

    /** [screenState] under the name the archived inbox's tile list (InboxLoadCoroutine) reads its list state by. */
    fun listState(): ArchivedScreenState = screenState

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
