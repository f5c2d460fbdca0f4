package unnamed

import android.app.job.JobScheduler
import android.os.Build

object JobSchedulerCompat {
    fun forWorkManager(jobScheduler: JobScheduler): JobScheduler {
        // On API 34+ callers get the scheduler from forWorkNamespace; below that, the one passed in.
        if (Build.VERSION.SDK_INT < 34) return jobScheduler
        return jobScheduler.forWorkNamespace()
    }
}

/**
 * WorkManager's JobScheduler34.forNamespace: the scheduler of WorkManager's own job namespace
 * ("androidx.work.systemjobscheduler", WORKMANAGER_NAMESPACE; API 34+).
 */
@androidx.annotation.RequiresApi(34)
private fun JobScheduler.forWorkNamespace(): JobScheduler = forNamespace("androidx.work.systemjobscheduler")
