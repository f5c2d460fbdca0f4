package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * Repository responsible for managing Inbox Customer data and the archive configuration.
 */
class InboxCustomerRepository(
    /** Handles local database operations for the inbox chips */
    internal val chipsDao: ChipsDao,
    /** Handles local database operations for the inbox customers */
    private val inboxCustomerDao: InboxCustomerDao,
) {

    internal var cachedPairs: List<Pair<String, String>> = emptyList()

    /** MutableStateFlow to hold archive configuration state */
    private val _archiveConfigState = MutableStateFlow(PendingOrArchiveConfig())

    private val _chipsState = MutableStateFlow<ChipsState?>(null)

    /** StateFlow to manage the local UI state of the inbox */
    private val localUiState = MutableStateFlow<InboxUiState?>(null)

    private val _archiveConfig = MutableStateFlow<ArchiveConfigDto?>(null)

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

    private fun updateUiState(uiState: InboxUiState) {
        localUiState.value = uiState
    }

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

    /**
     * Loads the archive configuration on the IO dispatcher and wraps the outcome in a [Result].
     */
    private suspend fun loadInboxCustomer(): Result<Unit> =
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

        /**
         * Builds the inbox customer key for the current account, or for a random id when there is none.
         */
        fun inboxCustomerKey(): String {
            // Without an account a new random id is used, so the key differs on every call. For
            // example, account id 42 gives "42_inbox_customer".
            val accountId = CraftsmenPlugin.getPluginSettings().accountStore.currentAccount()?.id
                ?: UUID.randomUUID().toString()
            return accountId + "_inbox_customer"
        }

        /** The key under which the inbox customers and their chips are stored: [inboxCustomerKey]. */
        fun inboxTableName(): String = inboxCustomerKey()
    }
}
