package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService

/** JobIntentService's work enqueueing: one enqueuer per target service, each tied to one job id. */
object JobIntentDispatcher {
    /** Guards the lookup, the job id check and the enqueueing. */
    val lock = Any()

    private val enqueuers = HashMap<ComponentName, WorkEnqueuerEntry>()

    fun getEnqueuer(context: Context, component: ComponentName, hasJobId: Boolean, jobId: Int): WorkEnqueuerEntry {
        require(hasJobId) { "Can't be here without a job id" }
        return enqueuers.getOrPut(component) { WorkEnqueuerEntry(context.applicationContext, component, jobId) }
    }

    class WorkEnqueuerEntry(private val context: Context, private val component: ComponentName, private val jobId: Int) {
        /** A service keeps the job id it was first given. */
        fun ensureJobId(jobId: Int) {
            require(jobId == this.jobId) { "Given job ID $jobId is different than previous ${this.jobId}" }
        }

        fun enqueue(intent: Intent) = JobIntentService.enqueueWork(context, component, jobId, intent)
    }
}
