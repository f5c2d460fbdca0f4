package io.sentry

/** The app's lost name for [SentryOptions]' statics. */
object v {
    /** SentryOptions.empty(). */
    @JvmStatic
    fun empty(): SentryOptions = SentryOptions.empty()

    /** SentryOptions.BeforeSendCallback; [d] is its execute under the lost name. */
    interface d : SentryOptions.BeforeSendCallback {
        fun d(event: SentryEvent, hint: Hint): SentryEvent?

        override fun execute(event: SentryEvent, hint: Hint): SentryEvent? = d(event, hint)
    }

    /** SentryOptions.TracesSamplerCallback. */
    interface k : SentryOptions.TracesSamplerCallback
}
