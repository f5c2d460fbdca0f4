/*
 * Builds a TemplateApi through the craftsmen plugin's service factory, using the environment's
 * base URL, two error interceptors on the network chain and the default plain interceptors. The
 * fetch then turns the call's response into a ModelResult.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import okhttp3.Interceptor

class CraftsmenApiLoader {
    companion object {
        fun createCraftsmenApi(): TemplateApi {
            return CraftsmenPlugin.Companion.run {
                coreServices.serviceFactory.getOrCreate(TemplateApi::class.java, RetrofitConfiguration(
                    baseUrl = craftsmenServiceProvider.environment.baseUrl,
                    networkInterceptors = listOf<Interceptor>(
                        UnprocessableEntityInterceptor(0),
                        BusinessErrorInterceptor(0)
                    ),
                    interceptors = buildList { ServiceDefaults.addDefaults(this, emptyList()) }
                ))
            }
        }
    }

    suspend fun fetchCraftsmen(url: String): ModelResult<List<CraftsmanEntity>> {
        // Every fetch calls getOrCreate again, and the url goes to deleteTemplate unchanged.
        val response = createCraftsmenApi().deleteTemplate(url)
        return response.toModelResult()
    }
}
