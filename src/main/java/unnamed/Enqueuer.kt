package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService

/** Hands a message intent to a plugin's messaging service, a JobIntentService, under the service's job id. */
object Enqueuer {
    @JvmStatic
    fun enqueue(context: Context, intent: Intent, serviceClassName: String, jobId: Int) {
        JobIntentService.enqueueWork(context, ComponentName(context, serviceClassName), jobId, intent)
    }
}
