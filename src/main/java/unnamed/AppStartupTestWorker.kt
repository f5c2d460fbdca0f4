package unnamed

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters

/**
 * The work the start-up task (StartupTask) enqueues on every app start: a one-time run of [Worker],
 * which only checks that background work runs (it logs and succeeds).
 */
class AppStartupTestWorker {

    /** The name the work is enqueued under, so a second start replaces or keeps the first request. */
    val uniqueWorkName: String = "AppStartupTestWorker"

    /** A new one-time request of [Worker]. */
    fun request(): OneTimeWorkRequest = OneTimeWorkRequest.Builder(Worker::class.java).build()

    /** The test work itself; the work manager builds it by reflection from its class. */
    class Worker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
        override suspend fun doWork(): Result {
            Log.i("AppStartupTestWorker", "ran")
            return Result.success()
        }
    }
}
