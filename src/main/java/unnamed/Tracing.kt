package unnamed

import io.sentry.ISpan
import io.sentry.Sentry

/** Tracing: whether the platform's (androidx) tracing records, and Sentry's span on the scope. */
object Tracing {
    @JvmStatic fun isEnabled(): Boolean = androidx.tracing.Trace.isEnabled()

    /** Sentry's span on the scope as the app's DbTransaction, as the DAO callables use it (null without one). */
    @JvmStatic fun currentSpan(): DbTransaction? = DbTransaction.of(Sentry.getSpan())

    @JvmStatic fun getSpan(): ISpan? = Sentry.getSpan()
}
