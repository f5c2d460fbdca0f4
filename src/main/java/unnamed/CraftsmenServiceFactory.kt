package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Interceptor

class CraftsmenServiceFactory {
    fun createPairArchiveApi(): PairArchiveApi {
        val plugin = CraftsmenPlugin
        val baseUrl = plugin.serviceProvider.urls.baseUrl()
        val additionalInterceptors = emptyList<Interceptor>()
        val serviceFactory = plugin.pluginSettings.serviceFactory
        // Both error interceptors are application interceptors; the defaults are added at network
        // level.
        val config = RetrofitConfiguration(
            baseUrl = baseUrl,
            interceptors = listOf(
                UnprocessableEntityInterceptor(0),
                BusinessErrorInterceptor(0)
            ),
            networkInterceptors = buildList {
                DefaultNetworkInterceptors.addAll(this, additionalInterceptors)
            }
        )
        return serviceFactory.getOrCreate(apiClass = PairArchiveApi::class.java, configuration = config)
    }

    /** [createPairArchiveApi] under the name the archive job reads it by. */
    fun createApi(): PairArchiveApi = createPairArchiveApi()

    /**
     * Each call gets the API from getOrCreate and runs the request on the IO dispatcher.
     */
    suspend fun archivePair(pairId: String) {
        withContext(Dispatchers.IO) {
            createPairArchiveApi().archive(pairId)
        }
    }

    suspend fun unarchivePair(pairId: String) {
        withContext(Dispatchers.IO) {
            createPairArchiveApi().unarchive(pairId)
        }
    }
}
