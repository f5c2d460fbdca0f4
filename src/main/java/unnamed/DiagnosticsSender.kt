package unnamed

import android.content.Context
import io.sentry.Sentry

/**
 * Sends a diagnostics text (ShowMessageAction's "send diagnostics"; the app reports to Sentry) before the
 * "diagnostics sent" toast. Not [Diagnostics], which logs broken usage rules.
 */
object DiagnosticsSender {
    @JvmStatic
    fun report(context: Context, message: String) {
        Sentry.captureMessage(message)
    }
}
