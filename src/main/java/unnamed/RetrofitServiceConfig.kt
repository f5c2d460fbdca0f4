package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import okhttp3.Interceptor
import retrofit2.Converter

/**
 * A service configuration on the craftsmen API's base URL whose requests carry the access token
 * [accessTokenProvider] (the name the quote details load passes it under) as their Bearer
 * Authorization header, then [interceptors], and the converter factories of [converterFactories].
 */
fun RetrofitServiceConfig(
    accessTokenProvider: String,
    interceptors: List<Interceptor>,
    converterFactories: List<Any>,
): RetrofitConfiguration = RetrofitConfiguration(
    baseUrl = CraftsmenPlugin.configuration.endpoints.apiUrl(),
    interceptors = listOf(Interceptor { chain ->
        // header() replaces the API's bare "Authorization: Bearer" placeholder.
        chain.proceed(chain.request().newBuilder().addBearerAuth(accessTokenProvider).build())
    }) + interceptors,
    converterFactories = converterFactories.filterIsInstance<Converter.Factory>(),
)
