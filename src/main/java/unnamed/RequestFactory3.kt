package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import okhttp3.Interceptor

internal class RequestFactory3(
    val currentModifiedQuoteLocalDao: BottomNavigationDao
) {

    fun createService(): ConversationQuoteApi {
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
        fun createService(factory: RequestFactory3): ConversationQuoteApi = factory.createService()
    }
}
