package unnamed

import okhttp3.Interceptor

/**
 * How a service's Retrofit errors reach its callers (the events QuoteAttachmentRepository sets
 * [PropogateRetrofitErrors] on its status, update, message and accept calls). The tree's service
 * factory (RetrofitServiceFactory) maps no error: a failed call throws to its caller as Retrofit
 * and the configured interceptors raise it, so this is what every configuration does.
 */
enum class RetrofitErrorHandling {
    PropogateRetrofitErrors,
}

/**
 * The form the events quote repository builds its configuration in (QuoteAttachmentRepository):
 * [callAdapterFactories] are okhttp interceptors there (ErrorResponseInterceptor2, which turns the
 * 420 / 422 bodies into exceptions), so they go in as the configuration's interceptors. A null
 * [retrofitErrorHandling] is the configuration's default; both propagate errors (see above).
 * Kept beside the class while RetrofitConfiguration.kt is in the build.
 */
@Suppress("UNUSED_PARAMETER")
fun RetrofitConfiguration(
    baseUrl: String,
    retrofitErrorHandling: RetrofitErrorHandling? = null,
    callAdapterFactories: List<Interceptor>,
): RetrofitConfiguration =
    RetrofitConfiguration(baseUrl = baseUrl, interceptors = callAdapterFactories)
