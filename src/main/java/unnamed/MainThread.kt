/*
 * Picks the Main dispatcher lazily, or Default when there is no main looper, and records the main
 * thread's id, or -1 if it can't be read.
 */
package unnamed

import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher

object MainThread {
    val mainDispatcher: CoroutineDispatcher by lazy {
        if (Looper.getMainLooper() != null) {
            kotlinx.coroutines.Dispatchers.Main
        } else {
            kotlinx.coroutines.Dispatchers.Default
        }
    }

    val mainThreadId = try {
        Looper.getMainLooper().thread.id
    } catch (e: Exception) {
        // ignore
        -1L
    }
}
