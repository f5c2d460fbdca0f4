package unnamed

import io.sentry.Sentry

/** The Sentry span on the current scope, as the DAOs trace their database calls under it (null when none). */
object SpanTracker {
    @JvmStatic
    fun getCurrentSpan(): DbTransaction? = DbTransaction.of(Sentry.getSpan())
}

/** Same as [SpanTracker]. */
object SpanTracer {
    @JvmStatic
    fun getCurrentSpan(): DbTransaction? = DbTransaction.of(Sentry.getSpan())
}
