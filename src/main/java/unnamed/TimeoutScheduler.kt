/*
 * Schedules a timeout per token and lets it be cancelled. The lock guards the map that links each
 * token to its scheduled runnable, so cancel can find it.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmOverloads

class TimeoutScheduler @JvmOverloads constructor(
    private val runnableScheduler: RunnableScheduler,
    private val launcher: StartStopLauncher,
) {
    /**
     * 90 minutes, which is 5,400,000 milliseconds.
     */
    private val timeoutMillis = TimeUnit.MINUTES.toMillis(90)
    private val lock = Any()
    private val pendingRunnables = LinkedHashMap<IdWrapper, Runnable>()

    fun cancel(token: IdWrapper) {
        synchronized(lock) {
            // Removal happens under the lock, but the scheduler cancel runs outside it; an unknown
            // token yields null and cancels nothing.
            pendingRunnables.remove(token)
        }?.let(runnableScheduler::cancel)
    }

    fun schedule(token: IdWrapper) {
        val timeoutRunnable = TimeoutRunnable(this, token)
        synchronized(lock) {
            // Putting a token that is already present replaces its map entry, while the earlier
            // runnable stays scheduled.
            pendingRunnables.put(token, timeoutRunnable)
        }
        runnableScheduler.schedule(timeoutRunnable, timeoutMillis)
    }
}
