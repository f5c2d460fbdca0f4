package unnamed

import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Dispatcher
import okhttp3.Interceptor
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * A null list means none was supplied. Only converterFactories defaults to a non-null list, and
 * OkLog interception stays on unless disabled.
 */
data class RetrofitConfiguration(
    val baseUrl: String,
    val converterFactories: List<Converter.Factory>? = defaultConverterFactories,
    val callAdapterFactories: List<CallAdapter.Factory>? = null,
    val interceptors: List<Interceptor>? = null,
    val networkInterceptors: List<Interceptor>? = null,
    val dispatcher: Dispatcher? = null,
    val cacheDir: File? = null,
    val enableOkLogInterceptor: Boolean = true,
    val sentryFilter: List<SentryFilterEntry>? = null,
    /** The status checks of the responses the service expects as errors (420 rate limit, 422 validation). */
    val responseMatchers: List<RequestInterceptor>? = null,
) {
    /**
     * The form the lessons repositories build it in (ProfileRepository): [host] as the base URL, [apiInterceptors]
     * as the interceptors and [responseMatchers] kept as the expected error responses.
     */
    constructor(host: String, apiInterceptors: List<Interceptor>?, responseMatchers: List<RequestInterceptor>?) :
        this(baseUrl = host, interceptors = apiInterceptors, responseMatchers = responseMatchers)

    /**
     * The form the craftsmen sources build it in (BottomNavigationRepository, CraftsmanProfileSource):
     * [exceptionInterceptors] and then [responseInterceptors] as the interceptors, [networkerInterceptors]
     * as the network interceptors.
     */
    constructor(
        baseUrl: String,
        exceptionInterceptors: List<Interceptor>? = null,
        networkerInterceptors: List<Interceptor>? = null,
        responseInterceptors: List<Interceptor>?,
    ) : this(
        baseUrl = baseUrl,
        interceptors = exceptionInterceptors.orEmpty() + responseInterceptors.orEmpty(),
        networkInterceptors = networkerInterceptors,
    )

    /**
     * The compiled default-argument form the craftsmen repositories call (CraftsmenRepository5,
     * CustomerOverviewFetcher ...): baseUrl, no client, [interceptors], no adapter factories, a list of
     * extras and the defaults mask (246/254). The extras are sorted by kind: converter factories after the
     * default JSON one, interceptors after [interceptors], response matchers as [responseMatchers].
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        baseUrl: String,
        client: Any?,
        interceptors: List<Interceptor>?,
        adapterFactories: List<CallAdapter.Factory>?,
        extras: List<*>?,
        mask: Int,
    ) : this(
        baseUrl = baseUrl,
        converterFactories = defaultConverterFactories + extras.orEmpty().filterIsInstance<Converter.Factory>(),
        callAdapterFactories = adapterFactories,
        interceptors = (interceptors.orEmpty() + extras.orEmpty().filterIsInstance<Interceptor>()).ifEmpty { null },
        responseMatchers = extras.orEmpty().filterIsInstance<RequestInterceptor>().ifEmpty { null },
    )

    // The same settings under the names the service factory reads them by.
    val debugInterceptorsEnabled: Boolean get() = enableOkLogInterceptor

    val networkSettings: List<SentryFilterEntry>? get() = sentryFilter
}

/** The converters of a configuration that names none: the app's shared Json for JSON bodies. */
private val defaultConverterFactories: List<Converter.Factory> =
    listOf(JsonProvider.getJson().asConverterFactory("application/json".toMediaType()))

/**
 * A configuration for [baseUrl] with [interceptors] and [extensions], the client's further parts sorted
 * by kind: converter factories (after the default JSON one), call adapter factories and more interceptors.
 */
fun RestClientConfig(baseUrl: String, interceptors: List<Interceptor>, extensions: List<Any>): RetrofitConfiguration =
    RetrofitConfiguration(
        baseUrl = baseUrl,
        converterFactories = defaultConverterFactories + extensions.filterIsInstance<Converter.Factory>(),
        callAdapterFactories = extensions.filterIsInstance<CallAdapter.Factory>(),
        interceptors = interceptors + extensions.filterIsInstance<Interceptor>(),
    )
