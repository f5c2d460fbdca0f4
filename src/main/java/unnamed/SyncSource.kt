package unnamed

import java.util.ArrayList

interface SyncSource {
    val store: DataFlow
    suspend fun fetchNext(): PaginationResult<NotificationItemLocal>
    /**
     * Takes java.util.ArrayList rather than a read-only List, so callers must pass that type.
     */
    suspend fun update(list: ArrayList<NotificationItemLocal>)
    suspend fun merge(local: NotificationItemLocal)
}
