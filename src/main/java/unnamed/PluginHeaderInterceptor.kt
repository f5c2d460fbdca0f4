package unnamed

/** The first of the craftsmen services' `X(0), Y(0)` interceptor pair: the 422 validation interceptor. */
internal typealias PluginHeaderInterceptor = UnprocessableEntityInterceptor
