package io.sentry

/** The app's lost name for [SentryOptions]' statics. */
object v {
    /** SentryOptions.empty(). */
    @JvmStatic
    fun empty(): SentryOptions = SentryOptions.empty()

    /** SentryOptions.TracesSamplerCallback. */
    interface k : SentryOptions.TracesSamplerCallback
}
