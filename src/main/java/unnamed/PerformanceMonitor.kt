package unnamed

import io.sentry.ISpan
import io.sentry.Sentry

/** Sentry's current performance span. */
object PerformanceMonitor {
    @JvmStatic
    fun currentSpan(): ISpan? = Sentry.getSpan()
}
