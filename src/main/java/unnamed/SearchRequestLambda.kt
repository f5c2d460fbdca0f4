/*
 * Loads the messenger overview configuration for query. It builds a Retrofit configuration for the
 * plugin's server URL with UnprocessableEntityInterceptor and BusinessErrorInterceptor. It then
 * gets MessengerOverviewService from the plugin's service factory, calls fetchOverview and maps
 * the response.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import okhttp3.Interceptor

suspend fun SearchRequestLambda(
    params: MessengerOverviewRepository,
    query: String,
): MessengerOverviewConfig {
    val plugin = CraftsmenPlugin
    val serverUrl = plugin.environment.endpoints.serverUrl
    // This list is empty, so the configuration carries no network interceptors.
    val extraNetworkInterceptors = emptyList<Interceptor>()
    val serviceFactory = plugin.pluginSettings.serviceFactory
    val config = RetrofitConfiguration(
        baseUrl = serverUrl,
        interceptors = listOf<Interceptor>(
            UnprocessableEntityInterceptor(0),
            BusinessErrorInterceptor(0),
        ),
        networkInterceptors = buildList<Interceptor> {
            addAllItems(this, extraNetworkInterceptors)
        },
    )
    val messengerOverviewService = serviceFactory.getOrCreate(
        clazz = MessengerOverviewService::class.java,
        config = config,
    )
    val messengerOverviewConfigurationResponse = messengerOverviewService.fetchOverview(query)
    // A null consumer name and null tabs both become empty. Tabs with a null or blank route are
    // dropped, and a missing title becomes empty. For example, tabs (null, "inbox") and ("B", " ")
    // give one entry with title "" and route inbox.
    return MessengerOverviewConfig(
        consumerName = messengerOverviewConfigurationResponse.consumerName.orEmpty(),
        tabs = messengerOverviewConfigurationResponse.tabs?.mapNotNull { tabResponse ->
            tabResponse.route?.takeUnless { it.isBlank() }?.let { route ->
                TabHeaderEntry(
                    title = tabResponse.title.orEmpty(),
                    tabRoute = route,
                )
            }
        }.orEmpty(),
    )
}
