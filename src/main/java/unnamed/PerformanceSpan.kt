package unnamed

/** A Sentry performance span. */
typealias PerformanceSpan = io.sentry.ISpan
