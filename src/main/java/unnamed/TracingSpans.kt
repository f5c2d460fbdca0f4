package unnamed

import io.sentry.ISpan

/** The Sentry span on the current scope, as the Room DAOs read it before starting a "db.sql.room" child span. */
object TracingSpans {
    @JvmStatic fun current(): ISpan? = Tracing.getSpan()
}
