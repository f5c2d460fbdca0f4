package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import okhttp3.Interceptor

class RequestFactory3(
    val currentModifiedQuoteLocalDao: BottomNavigationDao
) {

    /** The conversation's active quote from the API, as the edit form reads it ([MapPriceDetailsToDomain]). */
    suspend fun loadQuoteDetails(conversationId: String): CurrentQuote =
        MapPriceDetailsToDomain(this, conversationId).map()

    /** The locally saved edit of quote [quoteId] ([PrimeDashboardLoader]); null when none is stored. */
    suspend fun mapPriceDetailsToDomain(quoteId: String): CurrentQuote? =
        PrimeDashboardLoader(this, quoteId).load()

    /**
     * Drops the locally saved edit of quote [quoteId] ([StoreKeyCoroutine]: the DAO's requestText deletes its
     * current_modified_quote row), so the next [loadQuote][EditQuoteViewModel.loadQuote] shows the quote as the API
     * has it. For EditQuoteViewModel.RefreshCoroutine.
     */
    suspend fun refreshQuote(quoteId: String) {
        StoreKeyCoroutine(quoteId)
    }

    internal fun createService(): ConversationQuoteApi {
        val plugin = CraftsmenPlugin.getPlugin()
        val baseUrl: String = plugin.pluginModule.baseUrl()
        // No extra network interceptors here, yet the empty list still goes through
        // addNetworkInterceptors.
        val networkInterceptors = emptyList<Interceptor>()
        val serviceFactory = CraftsmenPlugin.getPluginSettings().serviceFactory
        // Application interceptors run in list order, unprocessable-entity before business-error.
        val retrofitConfiguration = RetrofitConfiguration(
            baseUrl = baseUrl,
            interceptors = listOf<Interceptor>(
                UnprocessableEntityInterceptor(),
                BusinessErrorInterceptor()
            ),
            networkInterceptors = buildList<Interceptor> { addNetworkInterceptors(this, networkInterceptors) },
        )
        // The service comes from getOrCreate, keyed by the API class and this configuration.
        return serviceFactory.getOrCreate(ConversationQuoteApi::class.java, retrofitConfiguration)
    }

    companion object {
        /** [factory]'s service, in the static form its callers use. */
        @JvmStatic
        internal fun createService(factory: RequestFactory3): ConversationQuoteApi = factory.createService()
    }
}
