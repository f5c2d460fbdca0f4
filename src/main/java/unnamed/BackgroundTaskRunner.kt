package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackgroundTaskRunner {

    suspend fun runInBackground(
        requestKey: String,
        requestPayload: String,
    ) {
        // The task runs on the IO dispatcher; the caller suspends until it finishes.
        withContext(Dispatchers.IO) {
            BackgroundTaskCoroutine(this@BackgroundTaskRunner, requestPayload, requestKey)()
        }
    }

}

/**
 * The runner's IO block under its lost lambda name: posts the cancellation ([requestPayload], the
 * reason text) for the appointment [requestKey], as [MoverRequestLambda] does.
 */
private fun BackgroundTaskCoroutine(
    host: BackgroundTaskRunner,
    requestPayload: String,
    requestKey: String,
): suspend CoroutineScopeOwner.() -> Unit = MoverRequestLambda(host, requestKey, requestPayload)
