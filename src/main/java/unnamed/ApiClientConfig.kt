package unnamed

import okhttp3.Interceptor
import retrofit2.CallAdapter

/**
 * The client configuration the craftsmen API factories are called with: [baseUrl], the application
 * [interceptors] and [networkInterceptors], and [extensions] sorted by kind as [RestClientConfig] does
 * (converter factories after the default JSON one, call adapter factories after [callAdapterFactories],
 * further interceptors). A null list adds nothing.
 */
fun ApiClientConfig(
    baseUrl: String,
    callAdapterFactories: List<CallAdapter.Factory>?,
    interceptors: List<Interceptor>,
    networkInterceptors: List<Interceptor>?,
    extensions: List<Any>,
): RetrofitConfiguration {
    val config = RestClientConfig(baseUrl, interceptors, extensions)
    return config.copy(
        callAdapterFactories = callAdapterFactories.orEmpty() + config.callAdapterFactories.orEmpty(),
        networkInterceptors = networkInterceptors,
    )
}
