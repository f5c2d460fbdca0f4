package unnamed

import io.sentry.Sentry

/** The Sentry span the Room query callables open their child spans under. */
object CorePluginDataFlow {
    /** The span bound to Sentry's current scope, null when there is none. */
    @JvmStatic
    fun currentSpan(): Span? = Span.of(Sentry.getSpan())
}
