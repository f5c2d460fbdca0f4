// Stand-in for the device's job scheduler where Robolectric's keeps only the job: the work enqueued for a job (a
// JobIntentService's intents) is kept too, so a test can hand it to the job's service as the platform does when it runs it.
package de.quarevio.askcharlie

import android.app.job.JobInfo
import android.app.job.JobWorkItem
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowJobScheduler

@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
class JobSchedulerStandIn : ShadowJobScheduler.ShadowJobSchedulerImpl() {

    @Implementation
    public override fun enqueue(job: JobInfo, work: JobWorkItem): Int {
        enqueued += job to work
        return super.enqueue(job, work)
    }

    companion object {
        /** Each job enqueued with its work, in order. */
        val enqueued: MutableList<Pair<JobInfo, JobWorkItem>> = CopyOnWriteArrayList()
    }
}
