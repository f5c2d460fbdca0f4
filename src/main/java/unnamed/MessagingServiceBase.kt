package unnamed

import android.content.Intent
import androidx.core.app.JobIntentService

/**
 * A plugin's message service: a JobIntentService that C24FirebaseMessagingService enqueues
 * (Enqueuer.enqueue) with the message in the intent; each enqueued intent reaches onMessageIntent.
 */
abstract class MessagingServiceBase : JobIntentService() {

    final override fun onHandleWork(intent: Intent) = onMessageIntent(intent)

    abstract fun onMessageIntent(intent: Intent)
}
