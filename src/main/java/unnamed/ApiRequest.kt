package unnamed

import okhttp3.Authenticator
import okhttp3.Interceptor
import retrofit2.Converter

/** [RetrofitConfiguration] under the name the plugins' API loaders build it by. */
typealias ApiRequest = RetrofitConfiguration

/**
 * A [RetrofitConfiguration] in the argument order the plugins' API loaders pass: base URL, converter factories (every caller
 * leaves them null: the configuration's JSON default stays), interceptors, authenticators, network interceptors. The
 * configuration has no authenticator slot, and every caller passes none.
 */
fun ApiRequest(
    baseUrl: String,
    converterFactories: List<Converter.Factory>? = null,
    interceptors: List<Interceptor> = emptyList(),
    @Suppress("UNUSED_PARAMETER") authenticators: List<Authenticator>? = null,
    networkInterceptors: List<Interceptor> = emptyList(),
): RetrofitConfiguration =
    if (converterFactories == null) {
        RetrofitConfiguration(baseUrl = baseUrl, interceptors = interceptors, networkInterceptors = networkInterceptors)
    } else {
        RetrofitConfiguration(baseUrl, converterFactories, interceptors = interceptors, networkInterceptors = networkInterceptors)
    }
