package unnamed

/** The craftsman's profile names as CachedApiClient caches them: TextResult. */
typealias StringResult = TextResult
