package unnamed

import okhttp3.Authenticator
import okhttp3.Interceptor
import retrofit2.Converter

/** [RetrofitConfiguration] under the name the plugins' API loaders build it by. */
typealias ApiRequest = RetrofitConfiguration

/**
 * A [RetrofitConfiguration] in the argument order the plugins' API loaders pass: base URL, converter factories (every caller
 * leaves them null: the configuration's JSON default stays), interceptors, authenticators, then the list of extras the
 * loaders build (buildList of their defaults), sorted by kind as [RestClientConfig] does (converter factories after the
 * default JSON one, call adapter factories, further interceptors); network interceptors are passed by name. The
 * configuration has no authenticator slot, and every caller passes none.
 */
fun ApiRequest(
    baseUrl: String,
    converterFactories: List<Converter.Factory>? = null,
    interceptors: List<Interceptor> = emptyList(),
    @Suppress("UNUSED_PARAMETER") authenticators: List<Authenticator>? = null,
    extensions: List<Any?>? = null,
    networkInterceptors: List<Interceptor> = emptyList(),
): RetrofitConfiguration {
    val extras = extensions.orEmpty().filterNotNull()
    val config = RestClientConfig(baseUrl, interceptors, extras)
    return config.copy(
        converterFactories = if (converterFactories == null) config.converterFactories
            else converterFactories + extras.filterIsInstance<Converter.Factory>(),
        callAdapterFactories = config.callAdapterFactories?.ifEmpty { null },
        networkInterceptors = networkInterceptors,
    )
}
