/*
 * Loads inbox requests from a remote service, stores them locally and publishes them through state
 * flows. loadRequests sets Loading and fetches the tab inbox items. On success it saves the items
 * into requests and the local store, keeps the quoted pairs and URL, and sets Success with the
 * response's sort; on fallback it sets Failed. fetchRequests and handleEvent re-sort items and
 * publish a new Success through refreshRequests, while dispatchEvent routes each InboxUpdate to
 * one store. Most work runs on Dispatchers.IO.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import unnamed.InboxRequestsLoadState as LoadParams

internal class InboxRequestsRepository(
    internal val inboxRequestDao: ChatDataSource,
    internal val chipsDao: ItemStore,
    internal val inboxSortDao: ConversationApi,
    internal val dataStoreFactory: InboxDataStoreProvider
) {
    /**
     * Latest saved request list: saveRequests replaces it, and the Added case of dispatchEvent
     * looks up conversation ids in it.
     */
    internal val requests = MutableStateFlow<List<InboxRequest>>(emptyList())
    private val chipsState = MutableStateFlow<Any?>(null)
    /**
     * Written only through setQuotedPairsWithoutInteractionUrl, which skips null or empty values,
     * so it keeps the last non-empty URL.
     */
    internal val quotedPairsWithoutInteractionUrlState: MutableStateFlow<String?> = MutableStateFlow(null)
    /** [quotedPairsWithoutInteractionUrlState] under the name InboxViewModel's QueryObserver collects it by. */
    internal val quotedPairsWithoutInteractionUrlFlow: Flow<String?> get() = quotedPairsWithoutInteractionUrlState
    /** The quotable banner (BannerApi.getQuotableBanner) that StateUpdater4 loads. */
    internal val quotableBannerState: MutableStateFlow<BannerData?> = MutableStateFlow(null)
    /** [chipsDao] under the name KeyLookupContinuation loads a chips row by key from. */
    internal val dataSource: ItemStore get() = chipsDao
    /**
     * Load state, which is null before the first load and then Loading, Success or Failed.
     * handleEvent re-sorts only while it is Success.
     */
    private val stateFlow = MutableStateFlow<LoadParams?>(null)
    /**
     * Quoted pairs from the last successful load; a failed load leaves them unchanged.
     */
    internal var quotedPairs: List<Pair<String, String>> = emptyList()

    /**
     * Reads the stored items, derives their sort order from them, sorts by it and publishes
     * Success. An exception becomes a failed Result instead of propagating.
     */
    internal suspend fun fetchRequests(): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            val tabInboxItems = inboxRequestDao.getStoredInboxItems()
            val inboxSorting = tabInboxItems.getSortingOrder()
            val sortedTabInboxItems = tabInboxItems.sort(inboxSorting)
            refreshRequests(sortedTabInboxItems)
        }
    }

    /**
     * Publishes a copy of the list first. Stored rows are replaced only when the list is
     * non-empty, so an empty response empties the flow but keeps the stored items.
     */
    internal suspend fun saveRequests(itemsData: ArrayList<InboxRequest>) = withContext(Dispatchers.IO) {
        requests.update { ArrayList(itemsData) }
        if (itemsData.isNotEmpty()) {
            inboxRequestDao.deleteStoredInboxItems()
            inboxRequestDao.insert(itemsData.map { it.toStored() })
        }
    }

    suspend fun loadRequests(): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            setState(LoadParams.Loading)
            // Set by the fallback callback so the method can still report failure after collect
            // returns, while the state already shows Failed.
            var fallbackError: Throwable? = null
            val tabInboxItems = createInboxRequestService().getTabInboxItems()
            // onSuccess saves the items before it sets the quoted data and the Success state, so
            // observers reacting to Success find the new list in requests.
            tabInboxItems.collect(
                onSuccess = { body ->
                    saveRequests(ArrayList(body.items))
                    quotedPairs = body.quotedPairs
                    setQuotedPairsWithoutInteractionUrl(body.quotedPairsWithoutInteractionUrl)
                    setState(LoadParams.Success(sorting = body.sort))
                },
                onFallback = {
                    fallbackError = it
                    setState(LoadParams.Failed(it))
                }
            )
            // For example, a fallback carrying error e yields Result.failure(e), and no fallback
            // yields Result.success(Unit).
            fallbackError?.let { Result.failure<Unit>(it) } ?: Result.success(Unit)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Throwable) {
            setState(LoadParams.Failed(e))
            Result.failure(e)
        }
    }

    /**
     * Posts the chosen sorting with showBanner = true, then reloads. The Result of loadRequests is
     * ignored, and any non-cancellation error from the post is swallowed.
     */
    suspend fun submitInboxRequest(state: String) {
        try {
            createInboxSortService().postSettingsBanner(BannerSettingsBody(sorting = state, showBanner = true))
            loadRequests()
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Throwable) {
            // Failures are ignored.
        }
    }

    /**
     * Routes each InboxUpdate case to one store on IO. Added triggers a reload only when no
     * current request has the event's conversationId, so an already known id causes no network
     * call.
     */
    suspend fun dispatchEvent(event: InboxUpdate) {
        when (event) {
            is InboxUpdate.ClearAction -> withContext(Dispatchers.IO) {
                chipsDao.syncChips(event)
            }
            is InboxUpdate.DeleteAction -> withContext(Dispatchers.IO) {
                inboxRequestDao.delete(event)
            }
            is InboxUpdate.Deleted -> withContext(Dispatchers.IO) {
                inboxSortDao.storeSort(event)
            }
            is InboxUpdate.Added -> withContext(Dispatchers.IO) {
                val storedInboxRequests = requests.value.toMutableList()
                if (storedInboxRequests.firstOrNull { it.id == event.conversationId } == null) {
                    loadRequests()
                }
            }
        }
    }

    /**
     * Re-sorts the requests of the current Success state by the stored sort. It does nothing when
     * the state is not Success or when no sort is stored.
     */
    suspend fun handleEvent(event: InboxUpdate) {
        withContext(Dispatchers.IO) {
            val storedInboxSettings = inboxSortDao.getStoredInboxSettings()
            val storedInboxState = stateFlow.value
            if (storedInboxState !is LoadParams.Success || storedInboxSettings?.sort == null) return@withContext
            refreshRequests(storedInboxState.requests.sort(storedInboxSettings.sort))
        }
    }

    /**
     * One of two setState overloads: this one takes a load state, and the other takes unread
     * counts.
     */
    internal fun setState(state: LoadParams?) {
        stateFlow.value = state
    }

    /**
     * The stored inbox sort id (StoreSortCoroutine writes it under [InboxDataStoreProvider.currentInboxSortKey]);
     * null when none is stored. SortingSaveCoroutine reads it on IO at the view model's start.
     */
    suspend fun getSorting(): String? =
        dataStoreFactory.getDataStore().data.first()[InboxDataStoreProvider.currentInboxSortKey]

    /** The latest load state (null before the first load), as InboxViewModel's ActionCoroutine / ProcessCoroutine collect it. */
    internal val loadState: Flow<LoadParams?> get() = stateFlow

    /** The unread counts of the latest inbox response (its `unread_counts`); null until a response has set them. */
    private val unreadCountsState = MutableStateFlow<UnreadCountsRemote?>(null)

    /** The unread counts the bottom navigation's badges show (InboxViewModel.refreshBadgeCounts collects them). */
    val badgeCounts: Flow<UnreadCountsRemote?> get() = unreadCountsState

    /** Keeps an inbox response's unread counts, as the page loads pass them (`setState(response.unreadCounts)`). */
    internal fun setState(counts: UnreadCountsRemote?) {
        unreadCountsState.value = counts
    }

    /**
     * A null or empty value leaves the previous URL in place and logs a warning only in debug
     * builds.
     */
    internal fun setQuotedPairsWithoutInteractionUrl(value: String?) {
        if (value.isNullOrEmpty()) {
            if (BuildFlags.isDebug) {
                Log2.logWarning("[craftsmen]InboxRequestsRepository, received invalid quotedPairsWithoutInteractionUrl")
            }
            return
        }
        quotedPairsWithoutInteractionUrlState.value = value
    }

    /**
     * Replaces any previous state with Success for this list, using a sort order derived from the
     * list itself.
     */
    internal suspend fun refreshRequests(newRequests: List<InboxRequest>) = withContext(Dispatchers.IO) {
        val newState = LoadParams.Success(requests = newRequests, sorting = newRequests.getSortingOrder())
        setState(newState)
    }

    /**
     * Asks the plugin's service creator for a BannerApi client on the inbox endpoint, with the
     * unprocessable-entity and business-error interceptors and the default network interceptors.
     */
    @Suppress("MagicNumber")
    internal fun createInboxSortService(): BannerApi {
        val inboxSortEndpoint = with(CraftsmenPlugin) {
            serviceProvider.inboxServiceEndpoint
        }
        val networkInterceptors = emptyList<Interceptor>()
        return CraftsmenPlugin.pluginSettings.retrofitServiceCreator.getOrCreate<BannerApi>(
            BannerApi::class.java,
            RetrofitConfiguration(
                baseUrl = inboxSortEndpoint,
                interceptors = listOf(
                    UnprocessableEntityInterceptor(0),
                    BusinessErrorInterceptor(0)
                ),
                networkInterceptors = buildList { addDefaultInterceptors(networkInterceptors) }
            )
        )
    }

    /**
     * Same configuration as createInboxSortService, but for the QuotablePairsApi client that
     * loadRequests uses.
     */
    @Suppress("MagicNumber")
    internal fun createInboxRequestService(): QuotablePairsApi {
        val inboxRequestServiceEndpoint = with(CraftsmenPlugin) {
            serviceProvider.inboxServiceEndpoint
        }
        val networkInterceptors = emptyList<Interceptor>()
        return CraftsmenPlugin.pluginSettings.retrofitServiceCreator.getOrCreate<QuotablePairsApi>(
            QuotablePairsApi::class.java,
            RetrofitConfiguration(
                baseUrl = inboxRequestServiceEndpoint,
                interceptors = listOf(
                    UnprocessableEntityInterceptor(0),
                    BusinessErrorInterceptor(0)
                ),
                networkInterceptors = buildList { addDefaultInterceptors(networkInterceptors) }
            )
        )
    }

    companion object {
        /**
         * Created once, when the companion initializes, so ids stay the same for the whole process
         * while no customer id is known.
         */
        private val fallbackCustomerId: String = UUID.randomUUID().toString()

        /**
         * When no customer id is available, the seed is a random UUID made once per process.
         */
        fun generateInboxRequestId(): String {
            // Uses the shared auth token's customer id as the seed, so the same customer always
            // gets the same id through generateStableGUID with this suffix.
            val customerId = with(CraftsmenPlugin) {
                pluginSettings.tokenProvider.sharedAuthToken?.customerId
            } ?: fallbackCustomerId

            return customerId.generateStableGUID("_inbox_request")
        }
    }
}
