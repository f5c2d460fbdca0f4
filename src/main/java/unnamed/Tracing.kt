package unnamed

import io.sentry.ISpan
import io.sentry.Sentry

/** Tracing: whether the platform's (androidx) tracing records, and Sentry's span on the scope. */
object Tracing {
    @JvmStatic fun isEnabled(): Boolean = androidx.tracing.Trace.isEnabled()

    @JvmStatic fun currentSpan(): ISpan? = Sentry.getSpan()

    @JvmStatic fun getSpan(): ISpan? = Sentry.getSpan()
}
