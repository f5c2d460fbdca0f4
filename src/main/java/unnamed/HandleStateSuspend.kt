/*
 * Runs the handler that matches one InboxUpdate on Dispatchers.IO, passing the repository along,
 * so handle suspends until that handler finishes.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HandleStateSuspend(private val state: InboxUpdate, private val store: ServiceRepository) {

    /**
     * Handles an [InboxUpdate] state on the IO dispatcher with the handler for its type.
     */
    suspend fun handle() {
        // Added goes to handleRequestSyncState and Deleted goes to handleSyncState, so the handler
        // names do not mirror the case names.
        when (state) {
            is InboxUpdate.Added -> withContext(Dispatchers.IO) { handleRequestSyncState(store, state) }
            is InboxUpdate.ClearAction -> withContext(Dispatchers.IO) { handleClearState(store, state) }
            is InboxUpdate.Deleted -> withContext(Dispatchers.IO) { handleSyncState(store, state) }
            is InboxUpdate.DeleteAction -> withContext(Dispatchers.IO) { handleDeleteState(store, state) }
        }
    }
}
