package unnamed

/** The second of a service's `X(0), Y(0)` interceptor pair (as P12's PluginAuthInterceptor): the 420 business error interceptor. */
typealias ApiAuthInterceptor = BusinessErrorInterceptor
