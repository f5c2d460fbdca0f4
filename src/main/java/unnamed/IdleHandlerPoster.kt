/*
 * When run, adds an idle handler to the current thread's message queue that calls the callback
 * whenever the queue goes idle.
 */
package unnamed

import android.os.Looper
import android.os.MessageQueue

private class IdleHandlerPoster(private val callback: ViewModelCallback) : Runnable {
    override fun run() {
        Looper.myQueue().addIdleHandler(
            object : MessageQueue.IdleHandler {
                override fun queueIdle(): Boolean {
                    callback()
                    // Returning true keeps the handler registered, so the callback repeats on each
                    // later idle.
                    return true
                }
            }
        )
    }
}
