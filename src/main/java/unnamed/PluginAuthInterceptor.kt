package unnamed

/**
 * The second of the craftsmen services' `X(0), Y(0)` interceptor pair: the 420 business error
 * interceptor. The (0) form is the compiled one of [UnprocessableEntityInterceptor] and
 * [BusinessErrorInterceptor], always in that order; the bearer token pair is built without it.
 */
typealias PluginAuthInterceptor = BusinessErrorInterceptor
