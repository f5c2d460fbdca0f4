package io.sentry

/** The app's lost name for [SentryLevel]: the levels that the app logs at. */
object t {
    @JvmField val INFO: SentryLevel = SentryLevel.INFO
    @JvmField val ERROR: SentryLevel = SentryLevel.ERROR
}
