package io.sentry

/** The app's lost name for [SpanStatus]: the statuses that the app sets. */
object B {
    @JvmField val OK: SpanStatus = SpanStatus.OK
    @JvmField val DEADLINE_EXCEEDED: SpanStatus = SpanStatus.DEADLINE_EXCEEDED
}
