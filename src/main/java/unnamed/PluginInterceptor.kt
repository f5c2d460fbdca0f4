package unnamed

/** The first of a craftsmen service's `X(0), Y(0)` interceptor pair: the 422 validation interceptor. */
internal typealias PluginInterceptor = UnprocessableEntityInterceptor
