package unnamed

import io.sentry.ISpan
import io.sentry.SpanStatus

/** Sentry's ISpan under its lost name, with the members the Room DAOs call. */
class Pj1(val span: ISpan) {
    /** startChild */
    fun z(operation: String, description: String?): Pj1 = Pj1(span.startChild(operation, description))

    /** setStatus */
    fun d(status: SpanStatus?) = span.setStatus(status)

    /** finish */
    fun o() = span.finish()
}
