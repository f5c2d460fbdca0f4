/*
 * Suspends while a BackgroundTask bound to this runner runs on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackgroundRunner {

    suspend fun runInBackground() {
        withContext(Dispatchers.IO, BackgroundTask(this, null))
    }
}
