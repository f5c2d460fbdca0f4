package unnamed

import okhttp3.Interceptor

/**
 * The network interceptor every Retrofit client gets (LazyHolders.primary): the Sentry tracing of
 * [TracingInterceptor], under the name the interceptor list builds it by.
 */
class DefaultMiddleware : Interceptor by TracingInterceptor()
