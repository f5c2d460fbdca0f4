/*
 * Watches the main thread from a background thread: each pass adds 500 ms to elapsedMs, posts tick
 * to the main looper and sleeps. Once elapsedMs reaches timeoutMs with no debugger attached, it
 * captures the main thread's stack as an error, passes it to the listener and throws it when
 * throwOnAnr is set.
 */
package unnamed

import android.os.Debug
import android.os.Handler
import android.os.Looper

class AnrWatchdog(private val timeoutMs: Long, private val listener: CloseAction?) : Thread() {

    companion object {
        @Volatile
        @JvmStatic
        var throwOnAnr = false
    }

    private val handler: Handler by lazy(MainHandlerFactory)
    private val tick = ResetRunnable(this)
    private val pollIntervalMs = 500L
    var elapsedMs = 0L
    @Volatile
    private var lastError: CustomStackTraceException? = null

    override fun run() {
        while (!isInterrupted) {
            // Counted before sleeping, so with timeoutMs 5000 the tenth pass reaches 5000 if
            // elapsedMs is not lowered elsewhere.
            elapsedMs += pollIntervalMs
            handler.post(tick)
            try {
                sleep(pollIntervalMs)
            } catch (e: InterruptedException) {
                // Interrupting the thread during sleep ends the watchdog.
                return
            }
            if (elapsedMs < timeoutMs) continue
            if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) continue
            val message = "Application Not Responding for at least $elapsedMs ms."
            val thread = Looper.getMainLooper().thread
            val error = CustomStackTraceException(message = message, stackTrace = thread.stackTrace)
            // A hang whose main-thread stack matches the last report is not reported again.
            if (lastError?.stackTrace.contentDeepEquals(error.stackTrace)) continue
            lastError = error
            listener?.invoke(error)
            // Throwing here also ends this thread's run loop.
            if (throwOnAnr) throw error
        }
    }

    class Builder {
        var timeoutMs: Long = 5000
        var listener: CloseAction? = null
    }

    object GlobalSettings {
        fun setThrowOnAnr(value: Boolean) {
            throwOnAnr = value
        }
    }
}
