/*
 * Notification item storage contract: an observable store, fetching the next batch (possibly
 * null), saving a list and merging one item.
 */
package unnamed

import java.util.ArrayList

interface SyncSource {
    fun getStore(): DataFlow<List<NotificationItemLocal>>
    suspend fun fetchNext(): List<NotificationItemLocal>?
    suspend fun saveAll(list: ArrayList<NotificationItemLocal>)
    suspend fun merge(status: NotificationItemLocal)
}
