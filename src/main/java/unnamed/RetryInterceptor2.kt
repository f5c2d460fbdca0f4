package unnamed

/**
 * The rate-limit response matcher (status 420) beside [HeaderResolver] (the 422 one) in the craftsmen
 * notification-status and customer-overview configurations, as the lessons service builds the same pair.
 */
typealias RetryInterceptor2 = RateLimitResponseMatcher
