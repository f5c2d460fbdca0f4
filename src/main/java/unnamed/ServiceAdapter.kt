package unnamed

/**
 * The element type of the extras list the lessons messenger's API factory (SwitchingSupplier) hands to
 * RetrofitConfiguration: the expected error responses (422, 420), as PluginServiceFactory2 builds the same
 * list as `listOf<ResponseMatcher>(Http422Policy(0), RateLimitResponseMatcher(0))`.
 */
typealias ServiceAdapter = ResponseMatcher
