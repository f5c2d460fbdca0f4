package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteEnvironmentLoader {
    /**
     * Callers resume on their own dispatcher once the IO block returns.
     */
    suspend fun runWithDispatcher(stage: String, slots: List<*>, requestKey: String) {
        withContext(Dispatchers.IO) {
        }
    }
}
