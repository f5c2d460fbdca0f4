package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import java.util.UUID
import java.util.concurrent.CancellationException
import unnamed.InboxQuotedUpdate as InboxUpdate

/**
 * Holds the cached quoted inbox for the current customer key and exposes the latest loaded value
 * through quotedState.
 */
class InboxQuotedRepository(val inboxQuotedDao: ItemCache) {

    /**
     * Stays null until a load succeeds; a failed load keeps the previous value.
     */
    val quotedState: MutableStateFlow<Any?> = MutableStateFlow(null)

    /** The quoted inbox's banner API ([requestQuotedApi]), built on first use (BannerLoader). */
    internal val api: BannerApi2 by lazy { requestQuotedApi() }

    /** The loading phases the quoted inbox's view model (InboxPagingViewModel) shows. */
    sealed interface Events {
        object UiBusy : Events
        object UiIdle : Events
        object AppendIdle : Events
        object RefreshIdle : Events
    }

    /** Busy / idle phases of [refresh]. */
    val events = MutableSharedFlow<Events>()

    /** The stored quoted tiles of the current quoted inbox key, as list entries (title, description). */
    val itemsFlow: Flow<List<QuotedItem>>
        // The key reads the logged-in user from the database: on IO.
        get() = flow<Any?> { emitAll(inboxQuotedDao.findByKey(quotedInboxKey())) }.flowOn(Dispatchers.IO).map { stored ->
            (stored as? List<*>).orEmpty().filterIsInstance<QuotedInboxTileLocal>().map { InboxQuotedTileItem(it) }
        }

    /** The banner of the quoted pairs without interaction ([quotedState], which BannerLoader fills). */
    val padding: Flow<BannerData?>
        get() = quotedState.map { it as? BannerData }

    /** Reloads the quoted inbox's first page and the banner, between [Events.UiBusy] and [Events.UiIdle]. */
    suspend fun refresh() {
        events.emit(Events.UiBusy)
        try {
            // The stored items first: loadQuotedOnIo also writes quotedState, which then ends with the banner.
            loadQuotedOnIo()
            runCatching { handleQuotedEvent(unnamed.InboxUpdate.ClearAction()) }.onFailure { if (it is CancellationException) throw it }
            coroutineScope { BannerLoader(this@InboxQuotedRepository)(this) }
        } finally {
            events.emit(Events.UiIdle)
        }
    }

    /** A stored quoted tile as a quoted list entry: its title over its description. */
    private class InboxQuotedTileItem(val tile: QuotedInboxTileLocal) : TextPair {
        override val title: String get() = tile.title
        override val subtitle: String get() = tile.description
    }

    suspend fun refreshQuoted(s: String) {
        // Failures from the update call or the reload are swallowed, but cancellation is rethrown
        // so the calling coroutine still stops.
        try {
            requestQuotedApi().updateProfileSettingsBanner(BannerSettingsBody(s, true))
            // The reload runs only after the update call returned without throwing.
            loadQuotedOnIo()
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
        }
    }

    /**
     * Errors are returned as a failed Result instead of being thrown.
     */
    suspend fun loadQuotedOnIo(): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            quotedState.value = inboxQuotedDao.getStubBanners(quotedInboxKey())
        }
    }

    /**
     * A paging request of the quoted list (InboxPagingViewModel): the first page (LoadItemsCoroutine) or a refresh
     * from a pair's cursor (LoadBannerItemsCoroutine), each stored as the quoted inbox under its key.
     */
    suspend fun handleQuotedEvent(load: unnamed.InboxUpdate) = withContext(Dispatchers.IO) {
        if (load is unnamed.InboxUpdate.ClearAction) LoadItemsCoroutine(this@InboxQuotedRepository, load).load()
        if (load is unnamed.InboxUpdate.DeleteAction) LoadBannerItemsCoroutine(this@InboxQuotedRepository, load)()
    }

    /**
     * Every update is applied to the cache on the IO dispatcher, under the key returned at that
     * moment.
     */
    suspend fun handleQuotedEvent(r: InboxUpdate) {
        when (r) {
            is InboxUpdate.Added -> {
                withContext(Dispatchers.IO) {
                    inboxQuotedDao.insert(
                        QuotedEntity(
                            carrierKey = quotedInboxKey(),
                            remoteId = (r as InboxUpdate.Added).request.remoteId,
                            label = (r as InboxUpdate.Added).request.label,
                            category = (r as InboxUpdate.Added).request.category,
                            quoteNumber = (r as InboxUpdate.Added).request.quoteNumber,
                            status = (r as InboxUpdate.Added).request.status.toString()
                        )
                    )
                }
            }

            is InboxUpdate.ClearAction -> {
                withContext(Dispatchers.IO) {
                    inboxQuotedDao.deleteAll(quotedInboxKey())
                }
            }

            is InboxUpdate.Deleted -> {
                withContext(Dispatchers.IO) {
                    // Deleted items are kept and marked with the DELETED status rather than
                    // removed.
                    inboxQuotedDao.updateStatus(
                        (r as InboxUpdate.Deleted).remoteId,
                        "DELETED",
                        quotedInboxKey()
                    )
                }
            }

            is InboxUpdate.DeleteAction -> {
                withContext(Dispatchers.IO) {
                    // The event's errorNumber is written into the quote number field of the
                    // matching item.
                    inboxQuotedDao.updateQuoteNumber(
                        (r as InboxUpdate.DeleteAction).remoteId,
                        (r as InboxUpdate.DeleteAction).errorNumber,
                        quotedInboxKey()
                    )
                }
            }
        }
    }

    companion object {
        @JvmStatic
        internal fun requestQuotedApi(): BannerApi2 {
            val baseUrl = CraftsmenPlugin.config().appInformation.baseUrl()
            val extraAdapters = emptyList<Any?>()
            val retrofitManager = CraftsmenPlugin.get().retrofitManager
            // Both interceptors are attached to every request made through this API.
            val interceptors = listOf<Interceptor>(
                UnprocessableEntityInterceptor(),
                BusinessErrorInterceptor()
            )
            val adapters = buildList<Any?> { addDefaultAdapters(this, extraAdapters) }
            return retrofitManager.create(
                BannerApi2::class.java,
                RetrofitConfig(baseUrl, null, interceptors, null, adapters)
            )
        }

        @JvmStatic
        fun requestInboxQuoted(): PairsInboxApi {
            val baseUrl = CraftsmenPlugin.config().appInformation.baseUrl()
            val extraAdapters = emptyList<Any?>()
            val retrofitManager = CraftsmenPlugin.get().retrofitManager
            val interceptors = listOf<Interceptor>(
                UnprocessableEntityInterceptor(),
                BusinessErrorInterceptor()
            )
            val adapters = buildList<Any?> { addDefaultAdapters(this, extraAdapters) }
            return retrofitManager.create(
                PairsInboxApi::class.java,
                RetrofitConfig(baseUrl, null, interceptors, null, adapters)
            )
        }

        /** The compiled accessor form: the repository is passed and not needed. */
        @JvmStatic
        fun requestInboxQuoted(repository: InboxQuotedRepository): PairsInboxApi = requestInboxQuoted()

        private val fallbackCustomerId: String = UUID.randomUUID().toString()

        @JvmStatic
        fun quotedInboxKey(): String {
            // Without customer info a random id made once per process is used, so such calls
            // return the same key.
            val customerInfo: CustomerInfo? = CraftsmenPlugin.get().pluginStorage.getCustomerInfo()
            return KeyUtils.concat(
                customerInfo?.customerId ?: fallbackCustomerId,
                "_inbox_quoted"
            )
        }
    }
}
