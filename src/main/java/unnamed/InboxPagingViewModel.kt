/*
 * Bridges InboxQuotedRepository to UI state. In init, three collectors mirror repository events
 * into loading flags, replace the list items and copy padding values into the banner. paging
 * treats Deleted updates as refreshes and Added updates as appends, and drops a request while one
 * of the same kind is running. refresh and retry launch repository.refresh.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class InboxPagingViewModel(
    internal val repository: InboxQuotedRepository,
    ) : ViewModel() {

    val uiState by lazy { UiStateFactory(this) }
    val events = MutableSharedFlow<Events>()

    /** [repository] under the name the first load (InitSequenceJob) loads the quoted content by. */
    internal val quotedContentRepository: InboxQuotedRepository get() = repository

    sealed interface Events {
        object ScrollToTop : Events

    }

    /**
     * These flags are true while an Added or Deleted request runs. They are cleared by paging or
     * by the repository's AppendIdle and RefreshIdle events.
     */
    private var isAppendLoading = false
    private var isRefreshLoading = false

    init {

        viewModelScope.launch {
            // UiBusy and UiIdle only toggle the refresh spinner. The two idle events also clear
            // the matching guard so that a new request of that kind is accepted.
            repository.events.onEach { event ->
                when (event) {
                    is InboxQuotedRepository.Events.UiBusy -> {
                        uiState.quotedListState.refreshLoading.value = true
                    }

                    is InboxQuotedRepository.Events.UiIdle -> {
                        uiState.quotedListState.refreshLoading.value = false
                    }

                    is InboxQuotedRepository.Events.AppendIdle -> {
                        isAppendLoading = false
                        uiState.quotedListState.appendLoading.value = false
                    }

                    is InboxQuotedRepository.Events.RefreshIdle -> {
                        isRefreshLoading = false
                        uiState.quotedListState.refreshLoading.value = false
                    }
                }
            }.collect()
        }

        viewModelScope.launch {
            repository.itemsFlow.onEach {
                // Each emission replaces the whole list and ends the user loading state.
                uiState.quotedListState.items.apply { clear(); addAll(it) }
                uiState.isUserLoading.value = false
            }.collect()
        }

        viewModelScope.launch {
            repository.padding.onEach {
                uiState.banner.value = it
            }.collect()
        }
    }

    fun retry() {
        // The items collector clears this loading state again.
        uiState.isUserLoading.value = true
        refresh()
    }

    fun refresh(){
        viewModelScope.launch {
            repository.refresh()
        }
    }

    suspend fun paging(loadParams: LoadParams) {
        if (BuildFlags.DEBUG) {
            InfoLogger.log("[craftsmen]","InboxArchived Paging: load -> $loadParams")
        }
        // For example, an Added request that arrives while isAppendLoading is true returns without
        // calling the repository. Any update that is not Added turns on the refresh spinner.
        if (loadParams is InboxUpdate.Deleted && isRefreshLoading) return
        if (loadParams is InboxUpdate.Deleted) { isRefreshLoading = true }
        if (loadParams is InboxUpdate.Added && isAppendLoading) return
        if (loadParams is InboxUpdate.Added) {
            isAppendLoading = true
            uiState.quotedListState.appendLoading.value = true
        }
        else {
            uiState.quotedListState.refreshLoading.value = true
        }

        try {
            repository.handleQuotedEvent(loadParams)
        }
        catch (e: CancellationException) {
            throw e
        }
        catch (e: Throwable) {
            if (BuildFlags.DEBUG) {
                Log2.logDebug("[craftsmen]Paging FAILED")
            }
        }
        // This runs after success or failure. It clears this request's guard and every loading
        // indicator.
        if (loadParams is InboxUpdate.Added) isAppendLoading = false
        if (loadParams is InboxUpdate.Deleted) isRefreshLoading = false

        uiState.quotedListState.appendLoading.value = false
        uiState.quotedListState.refreshLoading.value = false
        uiState.isUserLoading.value = false
    }

    /** Handles an event of [events]: a scroll to the top reloads the list from its start. */
    fun handlePagingRequest(event: Events) {
        when (event) {
            Events.ScrollToTop -> refresh()
        }
    }
}
