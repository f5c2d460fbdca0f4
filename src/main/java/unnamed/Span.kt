package unnamed

import io.sentry.ISpan
import io.sentry.SpanStatus

/**
 * The Sentry span around a Room query as the Java query callables (InboxFilterQuery,
 * InboxQuotedListQuery) hold it: a [DbTransaction] whose children are spans too. [of] wraps a span
 * from Sentry (null stays null).
 */
interface Span : DbTransaction {
    override fun startChild(operation: String, description: String?): Span

    companion object {
        @JvmStatic
        fun of(span: ISpan?): Span? = span?.let(::SentryBacked)

        /** Hands each call on to the Sentry span. */
        private class SentryBacked(private val span: ISpan) : Span {
            override fun startChild(operation: String, description: String?): Span =
                SentryBacked(span.startChild(operation, description))

            override fun setStatus(status: SpanStatus?) {
                span.status = status
            }

            override fun finish() = span.finish()

            override fun finish(status: SpanStatus?) = span.finish(status)
        }
    }
}
