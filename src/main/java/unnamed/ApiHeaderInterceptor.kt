package unnamed

/** The first of a service's `X(0), Y(0)` interceptor pair (as PluginHeaderInterceptor): the 422 validation interceptor. */
internal typealias ApiHeaderInterceptor = UnprocessableEntityInterceptor
