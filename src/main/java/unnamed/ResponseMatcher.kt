package unnamed

/**
 * A response matcher of a [RetrofitConfiguration] (Http422Policy, RateLimitResponseMatcher): the request
 * interceptors that map a matching response to an error.
 */
typealias ResponseMatcher = RequestInterceptor
