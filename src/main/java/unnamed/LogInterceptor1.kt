package unnamed

/** The first of a craftsmen service's `X(0), Y(0)` interceptor pair (as PluginHeaderInterceptor): the 422 validation interceptor. */
internal typealias LogInterceptor1 = UnprocessableEntityInterceptor
