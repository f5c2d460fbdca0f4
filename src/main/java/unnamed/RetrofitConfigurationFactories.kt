package unnamed

import okhttp3.Interceptor
import retrofit2.Converter

/**
 * The form the craftsmen inbox repository builds it in (InboxCustomerRepository): [factories] are the
 * converter factories. Kept beside the class while RetrofitConfiguration.kt is in the build.
 */
fun RetrofitConfiguration(
    baseUrl: String,
    interceptors: List<Interceptor>?,
    factories: List<Converter.Factory>?,
): RetrofitConfiguration =
    RetrofitConfiguration(baseUrl = baseUrl, converterFactories = factories, interceptors = interceptors)
