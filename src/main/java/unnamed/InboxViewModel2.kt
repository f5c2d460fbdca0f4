package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.features.inbox.domain.InboxTile
import java.time.OffsetDateTime
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public class InboxViewModel2 internal constructor(
    internal val inboxRepository: TileCacheManager,
    private val inboxBannerRepository: MoverServices,
    private val filteredInboxRepository: InboxTileLoader,
    internal val statisticsRepository: SuspendStateUpdater
) : ViewModel() {

    internal var runningFilterJob: Job? by WeakReferenceDelegate<Job>()
    private var bannerJob: Job? by WeakReferenceDelegate<Job>()
    internal val inboxTiles = MutableStateFlow(emptyList<InboxTile>())

    internal val filterRequests = MutableSharedFlow<InboxUpdate>()
    internal val bannerRequests = MutableSharedFlow<InboxUpdate>()

    /** The filter run's state: a fresh [Event3] whenever a filter run starts from an empty update (CollectObserver). */
    internal val state: androidx.compose.runtime.MutableState<Event3> = androidx.compose.runtime.mutableStateOf(Event3())

    /**
     * The banner list state is fed by bannerRequests and rebuilt through reloadFilteredInbox, not
     * reloadInbox.
     */
    val uiState = InboxState(
        jobsListState = JobsListState(refreshFlow = filterRequests),
        filteredJobsListState = JobsListState(refreshFlow = bannerRequests)
    )

    private var isFilterRefreshing = false
    private var isBannerRefreshing = false

    init {
        viewModelScope.launch {
            filterRequests.collect { action ->
                reloadInbox(action)
            }
        }

        viewModelScope.launch {
            // Banner list reloads pass the current filter parameters.
            bannerRequests.collect { action -> reloadFilteredInbox(buildQueryParams(uiState.filters), action) }
        }

        viewModelScope.launch {
            statisticsRepository.updateInBackground()
        }

        // Runs after the collectors are launched, so request handling does not wait for banners.
        restartBannerCollection()

        // A tile tap opens the tile's click url, the path the inbox events take.
        uiState.jobsListState.onItemClick = { handlePostAction(it.clickUrl.toString()) }
        uiState.filteredJobsListState.onItemClick = { handlePostAction(it.clickUrl.toString()) }
    }

    // Cursor of the newest item in the filtered list
    private fun getNewestFilterItemId(): String? {
        // Every cursor must parse as an OffsetDateTime or this throws; an empty list yields null.
        return uiState.filteredJobsListState.items.value.maxByOrNull { item ->
            OffsetDateTime.parse(item.cursor).toInstant().toEpochMilli()
        }?.cursor
    }

    // Cursor of the oldest item in the inbox list
    private fun getOldestInboxItemId(): String? {
        return uiState.jobsListState.items.value.minByOrNull { item ->
            OffsetDateTime.parse(item.cursor).toInstant().toEpochMilli()
        }?.cursor
    }

    public fun handlePostAction(key: String) {
        // Only keys resolving to inbox_post_action are published to state; any other key is
        // navigated to directly.
        if (MoverPlugin.apiService.navigationHost.resolve("plugin.mover", key, LinkTarget.INTERNAL_PLUGIN)?.destination?.key == "inbox_post_action") {
            viewModelScope.launch {
                try {
                    uiState.handlePostAction.value = key
                    loadInbox(this@InboxViewModel2, key)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    if (MoverPlugin.apiService.statusHolder.isActive()) {
                        logError(e.message ?: "Unknown error in inbox loading")
                        showWithBlock("Es ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut.")
                    }
                }
            }
        } else {
            MoverPlugin.apiService.navigationHost.navigate(key)
        }
    }

    private suspend fun reloadInbox(action: InboxUpdate) {
        // Only one Added request runs at a time; extra ones are dropped, while other actions
        // always run.
        if (action is InboxUpdate.Added && isFilterRefreshing) return
        if (action is InboxUpdate.Added) isFilterRefreshing = true
        try {
            if (action is InboxUpdate.DeleteAction || action is InboxUpdate.ClearAction) {
                // Statistics refresh in a separate coroutine so the inbox update does not wait for
                // it.
                viewModelScope.launch { statisticsRepository.updateInBackground() }
            }
            // Paging requests only apply when they point at the current oldest item
            if (!(action is InboxUpdate.Added && action.key != getOldestInboxItemId())) {
                uiState.jobsListState.isLoading.value = true

                var processAction = action
                // Deleted becomes a delete of the newest cursor; a DeleteAction with an empty key
                // becomes a clear keeping 30 days.
                if (processAction is InboxUpdate.Deleted && getNewestInboxItemId()?.isNotEmpty() == true) {
                    processAction = InboxUpdate.DeleteAction(getNewestInboxItemId().orEmpty())
                } else if (processAction is InboxUpdate.DeleteAction && processAction.key.isEmpty()) {
                    processAction = InboxUpdate.ClearAction(daysToKeepWithoutAction = 30)
                }
                inboxRepository.processAction(processAction)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Errors are reported only while the status holder is active; otherwise they are
            // swallowed.
            if (MoverPlugin.apiService.statusHolder.isActive()) {
                logError(e.message ?: "Unknown error in inbox loading")
                showWithBlock("Es ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut.")
            }
        }
        // Reached after success and handled errors; a rethrown cancellation skips these resets.
        uiState.jobsListState.isLoading.value = false
        uiState.jobsListState.isInitialLoad.value = false
        if (action is InboxUpdate.Added) isFilterRefreshing = false
    }

    /**
     * The filter search's load (LabelRefreshJob): the filtered inbox from the start with the current
     * filters, as LoadSessionLambda loads it; [clearAll] is that fresh start, [async] the caller's own launch.
     */
    internal suspend fun loadSession(async: Boolean, clearAll: Boolean) =
        reloadFilteredInbox(buildQueryParams(uiState.filters), InboxUpdate.ClearAction(30))

    internal suspend fun reloadFilteredInbox(params: Map<String, String>, action: InboxUpdate) {
        if (action is InboxUpdate.Added && isBannerRefreshing) return
        if (action is InboxUpdate.Added) isBannerRefreshing = true
        try {
            // Compares against the oldest cursor in inboxTiles, not in the inbox list.
            if (action is InboxUpdate.Added && action.key != getOldestInboxTileId()) {
                isBannerRefreshing = false
            } else {
                uiState.filteredJobsListState.isLoading.value = true

                var processAction = action
                if (processAction is InboxUpdate.Deleted && getNewestFilterItemId()?.isNotEmpty() == true) {
                    processAction = InboxUpdate.DeleteAction(getNewestFilterItemId().orEmpty())
                } else if (processAction is InboxUpdate.DeleteAction && processAction.key.isEmpty()) {
                    processAction = InboxUpdate.ClearAction(daysToKeepWithoutAction = 30)
                }

                // The tiles are read before switching threads, and the loaded result replaces them
                // completely.
                val currentTiles = inboxTiles.value
                val newData = withContext(Dispatchers.IO) {
                    filteredInboxRepository.loadTiles(currentTiles, processAction, params)
                }
                inboxTiles.value = newData
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (MoverPlugin.apiService.statusHolder.isActive()) {
                logError(e.message ?: "Unknown error in inbox loading")
                showWithBlock("Es ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut.")
            }
        }
        uiState.filteredJobsListState.isLoading.value = false
        if (action is InboxUpdate.Added) isBannerRefreshing = false
    }

    // Cursor of the newest item in the inbox list
    public fun getNewestInboxItemId(): String? {
        return uiState.jobsListState.items.value.maxByOrNull { item ->
            OffsetDateTime.parse(item.cursor).toInstant().toEpochMilli()
        }?.cursor
    }

    public fun getOldestInboxTileId(): String? {
        return inboxTiles.value.minByOrNull { OffsetDateTime.parse(it.cursor).toInstant().toEpochMilli() }?.cursor
    }

    /** [getNewestFilterItemId] under the name the inbox screen's start reads it. */
    fun newestFilterItemId(): String? = getNewestFilterItemId()

    /** [getOldestInboxTileId] under the name the inbox screen's start reads it. */
    fun oldestInboxTileId(): String? = getOldestInboxTileId()

    /** [uiState] under the name the inbox screen's flush reads the list on screen from. */
    fun tiles(): InboxState = uiState

    init {
        // The banner reloads the inbox screen asks for on each start (overview.reloadRequests).
        viewModelScope.launch {
            uiState.overview.reloadRequests.collect { restartBannerCollection() }
        }
        // The filtered load's tiles become the filtered list's rows (PairCollectionLoader), each time they change.
        viewModelScope.launch { loadPairCollection() }
        // The saved inbox's tiles become the whole inbox's rows (LoadInboxTilesLambda), newest first as the saved inbox
        // reads them; once it holds tiles, those newer than its newest are asked for (PartnerSettingsLoader).
        // On IO: both read the logged-in account from the database.
        viewModelScope.launch(Dispatchers.IO) { LoadInboxTilesLambda(this@InboxViewModel2)() }
        viewModelScope.launch(Dispatchers.IO) { PartnerSettingsLoader(this@InboxViewModel2).load(this) }
        // Each change of the filter chips or the search text starts the filtered load (LabelRefreshJob). Posted to the
        // main thread, not run at once: a search field's change is signalled before the field holds the new text, which
        // the job reads once the edit is done.
        viewModelScope.launch(Dispatchers.Main) { LabelRefreshJob(this@InboxViewModel2)(this) }
        // The rows' swipe actions (ActionItem) post their links to handlePostAction.
        uiState.jobsListState.postActions = uiState.source.events
        uiState.filteredJobsListState.postActions = uiState.source.events
        viewModelScope.launch { collectPostActions(this@InboxViewModel2) }
    }

    public fun restartBannerCollection() {
        // Cancels the previous load so only the latest one publishes; runCatching discards any
        // exception from cancel.
        runCatching { bannerJob?.cancel() }
        bannerJob = viewModelScope.launch(Dispatchers.IO) {
            val banners = withContext(Dispatchers.IO) { inboxBannerRepository.loadBanners() }
            // A null result keeps the banners already shown.
            if (banners != null) {
                uiState.bannerState.banners.value = banners
            }
        }
    }
}
