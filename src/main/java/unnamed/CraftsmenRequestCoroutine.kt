/*
 * Fetches the prime dashboard through a PrimeDashboardApi service obtained from the craftsmen
 * plugin's service factory, configured with the plugin's base URL. The response is then handed to
 * the owning repository's toPrimeDashboardLocal.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import okhttp3.Interceptor

class CraftsmenRequestCoroutine(
    private val owner: PrimeDashboardRepository
) {
    suspend operator fun invoke() {

        val component = CraftsmenPlugin.component
        val baseUrl = component.serviceProvider.baseUrl
        // Always empty, so the network interceptor list built from it holds nothing. The
        // application-level list still carries the unprocessable-entity and business-error
        // interceptors.
        val interceptors = emptyList<Interceptor>()
        val retrofitService = CraftsmenPlugin.pluginSettings.serviceFactory.getOrCreate(
            clazz = PrimeDashboardApi::class.java,
            configuration = RetrofitConfiguration(
                baseUrl = baseUrl,
                interceptors = listOf(
                    UnprocessableEntityInterceptor(0),
                    BusinessErrorInterceptor(0),
                ),
                networkInterceptors = buildList {
                    appendAll(interceptors)
                }
            )
        )

        val response = retrofitService.getDashboard()
        owner.toPrimeDashboardLocal(response)
    }
}
