package unnamed

import android.util.Log

/**
 * Reports a broken usage rule (DependencyTracker's "Only add dependencies during a tracking") to the log; the caller
 * fails on its own afterwards.
 */
object Diagnostics {
    fun report(message: String) {
        Log.e("Diagnostics", message)
    }
}
