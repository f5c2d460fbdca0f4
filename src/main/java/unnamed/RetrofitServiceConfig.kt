package unnamed

import okhttp3.Interceptor
import retrofit2.Converter

/**
 * A service configuration on the base URL [accessTokenProvider] (the name the quote details load
 * passes it under) with [interceptors] and the converter factories of [converterFactories].
 */
fun RetrofitServiceConfig(
    accessTokenProvider: String,
    interceptors: List<Interceptor>,
    converterFactories: List<Any>,
): RetrofitConfiguration = RetrofitConfiguration(
    baseUrl = accessTokenProvider,
    interceptors = interceptors,
    converterFactories = converterFactories.filterIsInstance<Converter.Factory>(),
)
