package unnamed

/** The second of a service's `X(0), Y(0)` interceptor pair (as PluginAuthInterceptor): the 420 business error interceptor. */
typealias ApiAuthInterceptor = BusinessErrorInterceptor
