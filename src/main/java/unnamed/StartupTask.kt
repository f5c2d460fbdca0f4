/*
 * Enqueues AppStartupTestWorker through WorkScheduler; any Exception is logged as a warning, not
 * rethrown.
 */
package unnamed

import android.content.Context

class StartupTask(
    private val context: Context
) {
    suspend fun run() {
        try {
            WorkScheduler.enqueue(context, 2, AppStartupTestWorker())
        } catch (e: Exception) {
            Logger.logWarningThrowable(e)
        }
    }
}
