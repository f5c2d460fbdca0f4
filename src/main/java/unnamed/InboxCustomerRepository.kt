package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * Repository responsible for managing Inbox Customer data and the archive configuration.
 */
class InboxCustomerRepository internal constructor(
    /** Handles local database operations for the inbox chips */
    internal val chipsDao: ChipsDao,
    /** Handles local database operations for the inbox customers */
    internal val inboxCustomerDao: InboxCustomerDao,
) {

    internal var cachedPairs: List<Pair<String, String>> = emptyList()

    /** [inboxCustomerDao] as the store CacheWriteSuspend registers the inbox table's cache key in. */
    internal val uploadStore: InboxCustomerDao get() = inboxCustomerDao

    /** The customer tiles loaded so far (null until the first load; the initial load clears it to null first). */
    internal val archiveConfig = MutableStateFlow<List<InboxCustomerEntity>?>(null)

    /** [archiveConfig] (the customer tiles loaded so far) under the name the message list's load (loadMessages) collects. */
    internal val tiles: Flow<List<InboxCustomerEntity>?> get() = archiveConfig

    /** The quoted inbox banner LoadStateCoroutine loads (null until loaded, or when the response has none). */
    internal val customerInfo = MutableStateFlow<BannerData?>(null)

    /** [Companion.inboxTableName] as the compiled loads read it off the repository. */
    internal fun inboxTableName(): String = Companion.inboxTableName()
    internal val tableName: String get() = inboxTableName()

    /**
     * The upload store's current entry under [filter] (the read side of CacheWriteSuspend's
     * registerUpload); null when none is stored.
     */
    internal suspend fun getCacheSuspend(filter: String): Any? = uploadStore.findUpload(filter).first()

    /** MutableStateFlow to hold archive configuration state */
    internal val _archiveConfigState = MutableStateFlow(PendingOrArchiveConfig())

    private val _chipsState = MutableStateFlow<ChipsState?>(null)

    /** StateFlow to manage the local UI state of the inbox */
    private val localUiState = MutableStateFlow<InboxUiState?>(null)

    private val _archiveConfig = MutableStateFlow<ArchiveConfigDto?>(null)

    /** The tile actions (archive, unarchive, mark read / unread) the mapped tiles hand their ids to; set by the view model. */
    internal var tileActions: MailActionCallbacks = MailActionCallbacks()

    /** Whether the last page loaded was full, so another one may follow. */
    private val hasMorePages = MutableStateFlow(true)

    private val updates = MutableSharedFlow<InboxCustomerUpdateEvent>()

    /** The update events handled by [handleCustomerUpdateEvent]; the view model refreshes on each. */
    val updatesFlow: Flow<InboxCustomerUpdateEvent> get() = updates

    /** The loaded tiles (once the first load has delivered them) as the list's state. */
    internal fun getViewStates(): Flow<InboxCustomerViewState> =
        combine(
            archiveConfig.filterNotNull(),
            hasMorePages,
            CraftsmenPlugin.pluginSettings.auth.observe().map { it == AuthState.LOGGED_IN }.distinctUntilChanged(),
        ) { tiles, hasMore, isLoggedIn ->
            InboxCustomerViewState(
                visibleList = tiles.map { it.toMessageItem(tileActions) },
                isLoggedIn = isLoggedIn,
                hasMore = hasMore,
                // a refresh calls the inbox API, which needs the login session
                canRefresh = isLoggedIn,
            )
        }

    /** The unread chats count of the last unread counts the inbox delivered (0 without any). */
    fun watchBadgeCount(): Flow<Int> = localUiState.map { it?.chats ?: 0 }.distinctUntilChanged()

    /** One element each time the number of unread tiles changes after the first load. */
    fun watchUnreadInvalidations(): Flow<Unit> =
        archiveConfig.filterNotNull().map { tiles -> tiles.count { it.isUnread } }.distinctUntilChanged().drop(1).map { }

    /**
     * Loads a page of the customer inbox (craftsmen/sp/native/inbox/pairs/quoted): a refresh loads the first page
     * and replaces the tiles, an append loads the page after the last tile's cursor and adds it.
     */
    internal suspend fun load(loadType: PagingLoadType): List<InboxCustomerEntity> = withContext(Dispatchers.IO) {
        val loaded = archiveConfig.value.orEmpty()
        val after = if (loadType is PagingLoadType.Append) loaded.lastOrNull()?.cursor else null
        val response = createCustomerApi().fetchPairsPage(PAGE_SIZE, after, null)
        applyArchiveConfig(response)
        setUiState(response.unreadCounts)
        val page = response.quotedPairs.orEmpty().mapNotNull { QuotedPairMapper.mapRemoteToLocal(it, inboxTableName()) }
        hasMorePages.value = response.quotedPairs.orEmpty().size >= PAGE_SIZE
        archiveConfig.update { current -> if (after == null) page else (current.orEmpty() + page).distinct() }
        page
    }

    /** The filtered list's load: the repository keeps no filter query, so the same pages as [load]. */
    internal suspend fun loadFiltered(loadType: PagingLoadType): List<InboxCustomerEntity> = load(loadType)

    /**
     * The archive action's local step (ArchiveSearchCallback hands it the tile's pair id before the archive call):
     * the loaded tile of [pairId] is shown archived.
     */
    fun search(pairId: String) = setArchived(pairId, true)

    /** The unarchive action's local step (ArchiveFilterCallback): the loaded tile of [pairId] is shown unarchived. */
    fun searchFiltered(pairId: String) = setArchived(pairId, false)

    private fun setArchived(pairId: String, archived: Boolean) {
        archiveConfig.value = archiveConfig.value?.map { if (it.pairId == pairId) it.copy(isArchived = archived) else it }
    }

    private fun addCustomers(event: InboxCustomerUpdateEvent.Add): List<InboxCustomerEntity> {
        val tiles = (archiveConfig.value.orEmpty() + event.customers).distinctBy { it.pairId }
        archiveConfig.value = tiles
        return tiles
    }

    private fun removeCustomers(event: InboxCustomerUpdateEvent.Remove): List<InboxCustomerEntity> {
        val tiles = archiveConfig.value.orEmpty().filterNot { it.pairId in event.pairIds }
        archiveConfig.value = tiles
        return tiles
    }

    @Suppress("UNUSED_PARAMETER")
    private fun clearCustomers(event: InboxCustomerUpdateEvent.Reset): List<InboxCustomerEntity> {
        archiveConfig.value = emptyList()
        return emptyList()
    }

    private fun updateCustomers(event: InboxCustomerUpdateEvent.Update): List<InboxCustomerEntity> {
        val updated = event.customers.associateBy { it.pairId }
        val tiles = archiveConfig.value.orEmpty().map { updated[it.pairId] ?: it }
        archiveConfig.value = tiles
        return tiles
    }

    private suspend fun postNewCustomers(event: InboxCustomerUpdateEvent.Add) {
        addCustomers(event)
        updates.emit(event)
    }

    private suspend fun deleteLocaleCustomers(event: InboxCustomerUpdateEvent.Remove) {
        removeCustomers(event)
        updates.emit(event)
    }

    private suspend fun removeAllCustomers(event: InboxCustomerUpdateEvent.Reset) {
        clearCustomers(event)
        updates.emit(event)
    }

    private suspend fun updateLocalCustomers(event: InboxCustomerUpdateEvent.Update) {
        updateCustomers(event)
        updates.emit(event)
    }

    /**
     * Creates an instance of the archive API using the plugin configuration.
     */
    internal fun createArchiveApi(): ArchiveApi {
        // The base URL is read on every call, so each API instance is built for whatever
        // environment is current at that moment.
        val baseUrl = CraftsmenPlugin.getServiceProvider().environment.baseUrl()
        return CraftsmenPlugin.getPluginSettings()
            .apiFactory.getOrCreate(
                ArchiveApi::class.java,
                RetrofitConfiguration(
                    baseUrl = baseUrl,
                    interceptors = listOf<Interceptor>(
                        UnprocessableEntityInterceptor(),
                        BusinessErrorInterceptor(),
                    ),
                    factories = buildList { addDefaultFactories(emptyList()) },
                )
            )
    }

    /**
     * Creates an instance of the quoted pairs API (the customer inbox's pages), configured as
     * CraftsmenServiceFactory configures the pair archive API.
     */
    internal fun createCustomerApi(): PairsApi {
        val baseUrl = CraftsmenPlugin.getServiceProvider().environment.baseUrl()
        val config = RetrofitConfiguration(
            baseUrl = baseUrl,
            interceptors = listOf(UnprocessableEntityInterceptor(0), BusinessErrorInterceptor(0)),
            networkInterceptors = buildList { DefaultNetworkInterceptors.addAll(this, emptyList<Interceptor>()) },
        )
        return CraftsmenPlugin.pluginSettings.serviceFactory.getOrCreate(apiClass = PairsApi::class.java, configuration = config)
    }

    /**
     * Creates an instance of the profile settings API using the plugin configuration.
     */
    private fun createProfileSettingsApi(): CraftsmenProfileSettingsApi {
        val baseUrl = CraftsmenPlugin.getServiceProvider().environment.baseUrl()
        return CraftsmenPlugin.getPluginSettings()
            .apiFactory.getOrCreate(
                CraftsmenProfileSettingsApi::class.java,
                RetrofitConfiguration(
                    baseUrl = baseUrl,
                    interceptors = listOf<Interceptor>(
                        UnprocessableEntityInterceptor(),
                        BusinessErrorInterceptor(),
                    ),
                    factories = buildList { addDefaultFactories(emptyList()) },
                )
            )
    }

    /**
     * Maps the response from the backend API to the local archive configuration state.
     */
    internal fun applyArchiveConfig(archiveConfigDto: ArchiveConfigDto) {
        val archivedQuotesUrl = archiveConfigDto.archivedQuotesUrl
        val unreadArchivedQuotesCount = archiveConfigDto.unreadArchivedQuotesCount

        // Both fields are required. If either is missing, the previous state is kept and the
        // message is logged only in debug builds.
        if (archivedQuotesUrl.isNullOrEmpty() || unreadArchivedQuotesCount == null) {
            val message =
                "InboxCustomerRepository: Unmappable response for archive config: $archiveConfigDto"
            if (BuildFlags.DEBUG) {
                Debug.log("[craftsmen]", message)
            }
            return
        }

        _archiveConfigState.value = PendingOrArchiveConfig(
            navigationUrl = archivedQuotesUrl,
            unreadCount = unreadArchivedQuotesCount,
        )
    }

    internal suspend fun saveCustomers(customers: List<InboxCustomerEntity>) {
        // The DAO insert runs on the IO dispatcher so the caller's dispatcher is not blocked by
        // it.
        withContext(Dispatchers.IO) {
            inboxCustomerDao.insertAll(customers)
        }
    }

    /**
     * A page's filters, stored as the customer inbox's chips under [inboxTableName] (mapped as syncChips maps the
     * requests inbox's: a filter or option without id or title drops the filter; the position is the remote index).
     */
    @JvmName("saveFilters")
    internal suspend fun saveCustomers(filters: List<FilterItemRemote>) {
        val chips = filters.mapIndexedNotNull { index, item ->
            val id = item.identifier ?: return@mapIndexedNotNull null
            val title = item.label ?: return@mapIndexedNotNull null
            val subSelection = item.options.orEmpty().map { option ->
                ChipSubSelectionLocal(option.identifier ?: return@mapIndexedNotNull null, option.label ?: return@mapIndexedNotNull null)
            }
            ChipLocal(index = index, identifier = id, title = title, subSelection = subSelection)
        }
        saveChips(arrayListOf(InboxChipsLocal(userIdScreen = inboxTableName(), chips = chips)))
    }

    /** The name the compiled loads store a page's mapped tiles by: [saveCustomers]. */
    internal suspend fun replaceCustomers(customers: List<InboxCustomerEntity>) = saveCustomers(customers)

    internal fun setUiState(uiState: InboxUiState?) {
        localUiState.value = uiState
    }

    /** [localUiState] (the last unread counts) as CountersCollector collects it. */
    internal val loadRequests: Flow<InboxUiState?> get() = localUiState

    private suspend fun saveChips(chips: ArrayList<ChipEntity>) {
        withContext(Dispatchers.IO) {
            chipsDao.insertAll(chips)
        }
    }

    /**
     * Sends the banner settings for the given customer and reloads the data.
     * Failures other than cancellation are ignored.
     */
    suspend fun archiveCustomer(customerId: String) {
        try {
            val bannerSettingsEntity = BannerSettingsEntity(
                customerId = customerId,
                isBannerClosed = true
            )

            val api = createProfileSettingsApi()

            // If this call throws, the reload below is skipped and the exception is swallowed by
            // the catch.
            api.updateBannerSettings(bannerSettingsEntity)

            // The returned Result is discarded, so a failed reload is invisible to the caller.
            loadInboxCustomer()
        } catch (e: CancellationException) {
            // Rethrown ahead of the Throwable catch so that coroutine cancellation still
            // propagates instead of being ignored.
            throw e
        } catch (e: Throwable) {
            // failures are ignored
        }
    }

    /** The compiled entry of [loadInboxCustomer] that its hand-written continuation (OwnerContinuation9) re-enters with itself. */
    @JvmName("loadInboxCustomerResumed")
    internal fun loadInboxCustomer(continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        suspend { loadInboxCustomer() }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Loads the archive configuration on the IO dispatcher and wraps the outcome in a [Result].
     */
    internal suspend fun loadInboxCustomer(): Result<Unit> =
        withContext(Dispatchers.IO) {
            try {
                // applyArchiveConfig returns Unit, so success only means the request completed. An
                // unmappable config still yields success without changing the state.
                Result.success(applyArchiveConfig(createArchiveApi().getArchiveConfig()))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }

    /**
     * Dispatches the event to its handler on the IO dispatcher and returns the handler's result.
     */
    suspend fun manageCustomerUpdate(event: InboxCustomerUpdateEvent) =
        when (event) {
            is InboxCustomerUpdateEvent.Add -> withContext(Dispatchers.IO) { addCustomers(event) }
            is InboxCustomerUpdateEvent.Remove -> withContext(Dispatchers.IO) { removeCustomers(event) }
            is InboxCustomerUpdateEvent.Reset -> withContext(Dispatchers.IO) { clearCustomers(event) }
            is InboxCustomerUpdateEvent.Update -> withContext(Dispatchers.IO) { updateCustomers(event) }
        }

    /**
     * Dispatches the event to its handler on the IO dispatcher.
     */
    suspend fun handleCustomerUpdateEvent(event: InboxCustomerUpdateEvent) {
        // Unlike manageCustomerUpdate, the handlers' results are discarded here.
        when (event) {
            is InboxCustomerUpdateEvent.Add -> withContext(Dispatchers.IO) { postNewCustomers(event) }
            is InboxCustomerUpdateEvent.Remove -> withContext(Dispatchers.IO) { deleteLocaleCustomers(event) }
            is InboxCustomerUpdateEvent.Reset -> withContext(Dispatchers.IO) { removeAllCustomers(event) }
            is InboxCustomerUpdateEvent.Update -> withContext(Dispatchers.IO) { updateLocalCustomers(event) }
        }
    }

    companion object {
        /** The page size of the inbox's pages (InboxUpdate's). */
        private const val PAGE_SIZE = 30

        private val fallbackAccountId: String = UUID.randomUUID().toString()

        /**
         * Builds the inbox customer key for the current account, or for a random id when there is none.
         */
        fun inboxCustomerKey(): String {
            // Without an account a random id made once per process is used, so such calls return
            // the same key. For example, account id 42 gives "42_inbox_customer".
            val accountId = CraftsmenPlugin.getPluginSettings().accountStore.currentAccount()?.id
                ?: fallbackAccountId
            return accountId + "_inbox_customer"
        }

        /** The key under which the inbox customers and their chips are stored: [inboxCustomerKey]. */
        fun inboxTableName(): String = inboxCustomerKey()
    }
}
