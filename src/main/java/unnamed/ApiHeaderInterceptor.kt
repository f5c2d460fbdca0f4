package unnamed

/** The first of a service's `X(0), Y(0)` interceptor pair (as P12's PluginHeaderInterceptor): the 422 validation interceptor. */
internal typealias ApiHeaderInterceptor = UnprocessableEntityInterceptor
