/*
 * Runs PendingRequestsLambda for the project's pending requests on the IO dispatcher, suspending
 * the caller until it finishes.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PageRepository {
    suspend fun executeSuspending(projectId: String, pendingRequests: List<Any?>) {
        withContext(Dispatchers.IO, PendingRequestsLambda(this, projectId, pendingRequests))
    }
}
