package io.sentry.protocol

/** The app's lost name for [SentryId]'s statics: [b] is the empty id. */
object r {
    @JvmField val b: SentryId = SentryId.EMPTY_ID
}
