package unnamed

import android.app.job.JobScheduler

object JobSchedulerCompat {
    fun forWorkManager(jobScheduler: JobScheduler): JobScheduler {
        // Callers get the scheduler from forWorkNamespace, not the one passed in.
        return jobScheduler.forWorkNamespace()
    }
}
