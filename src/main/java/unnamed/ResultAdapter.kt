package unnamed

/**
 * The 422 response matcher of the lessons messenger API (SwitchingSupplier builds it as `ResultAdapter(0)` beside
 * BodyAdapter(0)), as the lessons services list Http422Policy beside RateLimitResponseMatcher (ProfileRepository).
 */
typealias ResultAdapter = UnprocessableEntityChecker
