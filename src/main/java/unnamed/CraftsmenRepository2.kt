/*
 * Sends pending uploads to the craftsmen backend on the IO dispatcher, through an API client built
 * lazily on first use. Both suspend functions hand their work to a block object that receives this
 * repository. createApi builds the client from the plugin's base URL, two error interceptors and
 * the plugin's API factory.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Interceptor

class CraftsmenRepository2 {

    /** Built on first use by [createApi]. */
    internal val api: CraftsmenApi2 by lazy { createApi(this) }

    suspend fun uploadBatch(items: List<PendingUpload>, token: String, serviceIdentifiers: List<String>) {
        // Runs on the IO dispatcher: the files go up under the certificate type [token] for the services given.
        withContext(Dispatchers.IO, EventBatchSender(this, items, token, serviceIdentifiers))
    }

    suspend fun flushList(items: List<PendingUpload>) {
        withContext(Dispatchers.IO, SubmitFirstTwoItems(items, this))
    }

    companion object {
        @JvmStatic
        internal fun createApi(repository: CraftsmenRepository2): CraftsmenApi2 {
            val plugin = CraftsmenPlugin.Companion
            val baseUrl = plugin.serviceProvider.endpoints.baseUrl()
            val extraInterceptors = emptyList<Interceptor>()
            val apiFactory = plugin.pluginSettings.apiFactory
            // These two are the configuration's own interceptors. The default list is built
            // separately, and no extra interceptors are appended to it.
            val interceptors = listOf<Interceptor>(UnprocessableEntityInterceptor(), BusinessErrorInterceptor())
            val defaultInterceptors = buildList<Interceptor> {
                InterceptorDefaults.append(this, extraInterceptors)
            }
            val config = RetrofitConfiguration(baseUrl, null, interceptors, null, defaultInterceptors, 246)
            return apiFactory.create(CraftsmenApi2::class.java, config)
        }
    }
}
