/*
 * Builds the pair archive API from the Craftsmen plugin's service factory. That API uses the
 * plugin's base URL, the unprocessable-entity and business-error interceptors, and the default
 * network interceptors. archivePair and unarchivePair move to the IO dispatcher and ask
 * getOrCreate for the API on every call, without keeping it here. watchCanCallApi maps the core
 * auth state to a boolean that is true only for LOGGED_IN, and it emits only when that value
 * changes.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import okhttp3.Interceptor

class CraftsmenServiceFactory {
    /** Whether the API may be called: true while the core's session is logged in (its value now, then each change). */
    val watchCanCallApi: Flow<Boolean>
        get() = CraftsmenPlugin.pluginSettings.auth.observe()
            .map { it == AuthState.LOGGED_IN }
            .distinctUntilChanged()

    fun createPairArchiveApi(): PairArchiveApi {
        val plugin = CraftsmenPlugin
        val baseUrl = plugin.serviceProvider.urls.baseUrl()
        val additionalInterceptors = emptyList<Interceptor>()
        val serviceFactory = plugin.pluginSettings.serviceFactory
        val config = RetrofitConfiguration(
            baseUrl = baseUrl,
            interceptors = listOf(
                UnprocessableEntityInterceptor(0),
                BusinessErrorInterceptor(0)
            ),
            networkInterceptors = buildList {
                // Fills the list being built with the default network interceptors and
                // additionalInterceptors, which is empty here.
                DefaultNetworkInterceptors.addAll(this, additionalInterceptors)
            }
        )
        return serviceFactory.getOrCreate(apiClass = PairArchiveApi::class.java, configuration = config)
    }

    /** [createPairArchiveApi] under the name the archive job reads it by. */
    fun createApi(): PairArchiveApi = createPairArchiveApi()

    /**
     * withContext rethrows any failure of the archive request to the caller.
     */
    suspend fun archivePair(pairId: String) {
        withContext(Dispatchers.IO) {
            createPairArchiveApi().archive(pairId)
        }
    }

    /**
     * Same path as archivePair, calling unarchive instead.
     */
    suspend fun unarchivePair(pairId: String) {
        withContext(Dispatchers.IO) {
            createPairArchiveApi().unarchive(pairId)
        }
    }
}
