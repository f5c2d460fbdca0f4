package unnamed

import okhttp3.Authenticator
import okhttp3.Interceptor
import retrofit2.Converter

/**
 * A [RetrofitConfiguration] under the name the quoted inbox's repository builds it by: the same five arguments as
 * [ApiRequest] (base URL, converter factories, interceptors, authenticators, extras), handed on to it.
 */
fun RetrofitConfig(
    baseUrl: String,
    converterFactories: List<Converter.Factory>?,
    interceptors: List<Interceptor>,
    authenticators: List<Authenticator>?,
    extensions: List<Any?>?,
): RetrofitConfiguration = ApiRequest(baseUrl, converterFactories, interceptors, authenticators, extensions)
