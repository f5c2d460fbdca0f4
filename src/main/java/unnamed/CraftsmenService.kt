package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlinx.coroutines.withContext
import okhttp3.Interceptor

class CraftsmenService {
    suspend fun submitPayload(payload: String) {
        // withContext suspends the caller until SubmitPayloadAction finishes on IoDispatcher, so
        // the caller's own thread is never blocked.
        withContext(IoDispatcher, SubmitPayloadAction(this, payload, null))
    }

    suspend fun submitBatch(payload: String) {
        withContext(IoDispatcher, SubmitBatchAction(this, payload, null))
    }

    companion object {
        @JvmStatic
        fun createService(plugin: CraftsmenService): ConversationReadApi {
            val craftsmen = CraftsmenPlugin
            val baseUrl = craftsmen.serviceProvider.environment.baseUrl()
            val networkInterceptors = emptyList<Interceptor>()
            val serviceFactory = craftsmen.pluginSettings.serviceFactory
            val callAdapterFactories = listOf<Interceptor>(
                UnprocessableEntityInterceptor(0),
                BusinessErrorInterceptor(0),
            )
            val combinedInterceptors = ArrayList<Interceptor>().apply {
                addAll(networkInterceptors)
            }
            val config = RetrofitConfiguration(
                baseUrl = baseUrl,
                interceptors = callAdapterFactories,
                networkInterceptors = combinedInterceptors.toList(),
            )
            // getOrCreate receives both the API class and this configuration, which carries the
            // plugin environment's base URL.
            return serviceFactory.getOrCreate(
                ConversationReadApi::class.java,
                config,
            )
        }
    }
}
