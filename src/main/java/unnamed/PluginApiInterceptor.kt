package unnamed

/** The second of a craftsmen service's `X(0), Y(0)` interceptor pair: the 420 business error interceptor. */
typealias PluginApiInterceptor = BusinessErrorInterceptor
