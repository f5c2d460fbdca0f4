package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import okhttp3.Interceptor

class ListViewModel : ResettableState<List<VideoItem>> {
    private var searchQuery: String? = null
    /**
     * Stays null until the first load finishes; refresh and search replace the whole list.
     */
    internal val stateFlow = MutableStateFlow<List<VideoItem>?>(value = null)
    override val state: StateFlow<List<VideoItem>?>
        get() = stateFlow

    /**
     * Loads the items for [query] on [Dispatchers.IO] and emits them.
     */
    suspend fun refresh(query: String) {
        withContext(Dispatchers.IO) {
            // Fetches even when the query equals the last search, and leaves searchQuery
            // unchanged.
            stateFlow.value = createService(this@ListViewModel).fetchProducts(query)
        }
    }

    override fun clear() {
        super.clear()
    }

    /** The page where a new video is added, as the last load gave it. */
    var addUrl: String = ""

    /** Loads the profile's videos on [Dispatchers.IO] ([LoadItemsLambda]). */
    suspend fun loadItems() {
        withContext(Dispatchers.IO) { LoadItemsLambda(this@ListViewModel).invoke(this) }
    }

    /** Deletes the video [id] on [Dispatchers.IO] ([cacheRefresh]). */
    suspend fun deleteVideoById(id: String) {
        withContext(Dispatchers.IO) { cacheRefresh(this@ListViewModel, id) }
    }

    /** The state of the add-video screen, one per repository. */
    private val uiState = AddVideoState()

    fun getUiState(): AddVideoState = uiState

    /** The last search's query (null when none, or blank), for [ListViewModel.searchQuery] outside the class. */
    internal fun lastSearchQuery(): String? = searchQuery

    /** The API client ([createService] of the companion). */
    fun createService(): VideoApi = createService(this)

    /**
     * Initializes a new search request.
     */
    suspend fun search(query: String) {
        withContext(Dispatchers.IO) {
            // Check if the search query is same then do nothing
            if (searchQuery == query) return@withContext
            // A blank query is stored as null, so it never equals a later query and repeated blank
            // searches fetch each time.
            searchQuery = query.takeIf(String::isNotBlank)

            // Update the state with the result of the search
            stateFlow.value = createService(this@ListViewModel).fetchProducts(query)
        }
    }

    companion object {

        /**
         * Returns the API client.
         */
        internal fun createService(viewModel: ListViewModel): VideoApi {
            val baseUrl = CraftsmenPlugin.pluginContext.BuildFlags.baseUrl

            // The client gets the two error interceptors in this order and no network
            // interceptors.
            return CraftsmenPlugin.pluginSettings.serviceFactory.getOrCreate(
                method = VideoApi::class.java,
                configuration = RetrofitConfiguration(
                    baseUrl = baseUrl,
                    interceptors = listOf(
                        UnprocessableEntityInterceptor(),
                        BusinessErrorInterceptor(),
                    ),
                    networkInterceptors = buildList<Interceptor> {
                        addAll(emptyList())
                    },
                ),
            )
        }

        /**
         * [ServiceFactory.getOrCreate] with the API class named `method`, as [createService] passes it
         * (scoped here: a top-level extension of that signature clashes with ServiceFactoryGetOrCreate.kt's).
         */
        @Suppress("EXTENSION_SHADOWED_BY_MEMBER")
        private fun <T : Any> ServiceFactory.getOrCreate(method: Class<T>, configuration: RetrofitConfiguration): T =
            getOrCreate(apiClass = method, configuration = configuration)
    }
}

/**
 * The add page's url ([ListViewModel.addUrl], as the last load gave it) under the name
 * CraftsmenVideoViewModel.contactCraftsman reads it: empty before a load gave one, which its
 * isValidInput check rejects.
 */
val ListViewModel.searchQuery: String get() = addUrl
