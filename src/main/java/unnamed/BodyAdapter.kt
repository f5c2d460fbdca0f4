package unnamed

/**
 * The lessons messenger API's first response matcher (SwitchingSupplier's `BodyAdapter(0)`): the
 * rate-limit matcher the other lessons services are built with (its Int argument is ignored).
 */
typealias BodyAdapter = RateLimitResponseMatcher
