package unnamed

/** The first of a craftsmen API builder's `X(0), Y(0)` interceptor pair: the 422 validation interceptor (as [PluginInterceptor]). */
internal typealias DefaultApiInterceptor = UnprocessableEntityInterceptor
