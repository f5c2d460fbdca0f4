package unnamed

import io.sentry.ISpan
import io.sentry.SpanStatus

/**
 * The Sentry span around a database call: a thin view of Sentry's ISpan with the members that the
 * DAOs call. of() wraps a span from Sentry (null stays null).
 */
interface DbTransaction {
    fun startChild(operation: String, description: String?): DbTransaction

    fun setStatus(status: SpanStatus?)

    fun finish()

    fun finish(status: SpanStatus?)

    fun finishWithStatus(status: SpanStatus?) = finish(status)

    companion object {
        @JvmStatic
        fun of(span: ISpan?): DbTransaction? = span?.let(::SentryDbTransaction)
    }
}

/** Hands each call on to the Sentry span. */
class SentryDbTransaction(val span: ISpan) : DbTransaction {
    override fun startChild(operation: String, description: String?): DbTransaction =
        SentryDbTransaction(span.startChild(operation, description))

    override fun setStatus(status: SpanStatus?) {
        span.status = status
    }

    override fun finish() = span.finish()

    override fun finish(status: SpanStatus?) = span.finish(status)
}
