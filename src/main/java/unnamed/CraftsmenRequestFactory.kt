package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import okhttp3.Interceptor

/**
 * Builds the craftsmen profile widget's API for each request, on the base URL read at call time, with the header
 * and auth interceptors and the default converters (as ApiServiceFactory builds the plugin's other services).
 */
class CraftsmenRequestFactory {
    fun newRequest(): WidgetApi = CraftsmenPlugin.network().serviceFactory.create(
        WidgetApi::class.java,
        ServiceConfig(
            baseUrl = CraftsmenPlugin.environment().endpoints.baseUrl(),
            interceptors = listOf<Interceptor>(PluginHeaderInterceptor(0), PluginAuthInterceptor(0)),
        ),
    )
}
