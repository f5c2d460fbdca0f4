package unnamed

import okhttp3.Interceptor

/**
 * Each value is built once on first access, synchronized by default.
 */
object LazyHolders {
    val primary = lazy(SingleItemListFactory())
    val secondary = lazy(InterceptorsProvider())

    /** The interceptors every Retrofit client gets (logging off the main thread, auth, 403 handling). */
    @Suppress("UNCHECKED_CAST")
    val interceptors: Lazy<List<Interceptor>> get() = secondary as Lazy<List<Interceptor>>

    /** The network interceptors every Retrofit client gets. */
    @Suppress("UNCHECKED_CAST")
    val networkInterceptors: Lazy<List<Interceptor>> get() = primary as Lazy<List<Interceptor>>

}
