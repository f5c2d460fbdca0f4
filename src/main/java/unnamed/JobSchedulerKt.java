/*
 * Returns a JobScheduler limited to the androidx.work system job scheduler namespace.
 */
package unnamed;

import android.app.job.JobScheduler;

public final class JobSchedulerKt {
    public static final JobScheduler forWorkNamespace(JobScheduler jobScheduler) {
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }
}
