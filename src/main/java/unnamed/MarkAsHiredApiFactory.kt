/*
 * Calls the mark-as-hired endpoints on the IO dispatcher. Each suspend call first builds the API
 * through createMarkAsHiredApi, which reads the base URL and service factory from CraftsmenPlugin
 * and asks the factory for a MarkAsHiredApi with a fixed interceptor setup, then runs its one
 * request inside withContext.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.features.messenger.datasource.network.MarkAsHiredApi
import kotlinx.coroutines.withContext
import okhttp3.Interceptor

class MarkAsHiredApiFactory {
    companion object {

        @JvmStatic
        fun createMarkAsHiredApi(owner: MarkAsHiredApiFactory): MarkAsHiredApi {
            return with(CraftsmenPlugin) {
                val baseUrl = serviceProvider.endpoints.baseUrl()
                val emptyList = emptyList<Interceptor>()
                val factory = pluginSettings.serviceFactory
                // Two application interceptors in this order; the network interceptor list is a
                // copy of an empty list, so it stays empty.
                val interceptors = listOf<Interceptor>(
                    UnprocessableEntityInterceptor(0),
                    BusinessErrorInterceptor(0)
                )
                val externalInterceptors = buildList { addAll(emptyList) }
                val pq = RetrofitConfiguration(
                    baseUrl, interceptors = interceptors,
                    networkInterceptors = externalInterceptors
                )

                factory.getOrCreate(MarkAsHiredApi::class.java, pq)
            }
        }
    }

    /**
     * Suspends until the request finishes; any exception from the API call propagates to the
     * caller.
     */
    suspend fun loadMarkAsHired(id: String) {
        withContext(IoDispatcher.dispatcher) {
            createMarkAsHiredApi(this@MarkAsHiredApiFactory).markAsHired(id)
        }
    }

    /** [loadMarkAsHired] under the name the messenger view model calls. */
    suspend fun markAsHired(id: String) = loadMarkAsHired(id)

    /** Unmarks the conversation [id] as hired, the same way (IO dispatcher, API built per call). */
    suspend fun unmarkAsHired(id: String) {
        withContext(IoDispatcher.dispatcher) {
            createMarkAsHiredApi(this@MarkAsHiredApiFactory).unmarkAsHired(id)
        }
    }

}
