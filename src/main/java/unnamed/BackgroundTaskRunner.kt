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
