/*
 * Builds a download service for the authenticated endpoints on the plugin's base URL, with the
 * header and auth interceptors and the shared converter factories. Each call creates a new
 * service.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import okhttp3.Interceptor

class ApiServiceFactory {

    fun createAuthenticatedDownloadService(): AuthenticatedDownloadApi {
        val baseUrl = CraftsmenPlugin.environment().endpoints.baseUrl()
        val serviceFactory = CraftsmenPlugin.network().serviceFactory
        val interceptors = listOf<Interceptor>(PluginHeaderInterceptor(0), PluginAuthInterceptor(0))
        // The extra-factory list passed here is empty, so only what addConverterFactories adds
        // ends up in the list.
        val converterFactories = buildList { addConverterFactories(this, emptyList()) }
        return serviceFactory.create(
            AuthenticatedDownloadApi::class.java,
            ServiceConfig(baseUrl = baseUrl, interceptors = interceptors, converterFactories = converterFactories),
        )
    }
}
