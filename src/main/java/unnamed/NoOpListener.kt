/*
 * Ignores every Session passed to a and reports a 0f sample rate.
 */
package unnamed

internal class NoOpListener : io.sentry.l.b {
    override fun a(event: io.sentry.Session) {}

    companion object {
        @JvmStatic
        fun getSampleRate(): Float = 0f
    }
}
