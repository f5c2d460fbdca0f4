package unnamed

import android.os.Process

/**
 * The task of a thread made by [NamedThreadFactory]: runs [delegate] on that thread at the default
 * thread priority.
 */
class WrappedRunnable(private val delegate: Runnable) : Runnable {
    override fun run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT)
        delegate.run()
    }
}
