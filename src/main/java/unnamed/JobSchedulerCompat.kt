package unnamed

import android.app.job.JobScheduler

object JobSchedulerCompat {
    fun forWorkManager(jobScheduler: JobScheduler): JobScheduler {
        // Callers get the scheduler from forWorkNamespace, not the one passed in.
        return jobScheduler.forWorkNamespace()
    }
}

/**
 * WorkManager's JobScheduler34.forNamespace: the scheduler of WorkManager's own job namespace
 * ("androidx.work.systemjobscheduler", WORKMANAGER_NAMESPACE; API 34+).
 */
@androidx.annotation.RequiresApi(34)
private fun JobScheduler.forWorkNamespace(): JobScheduler = forNamespace("androidx.work.systemjobscheduler")
