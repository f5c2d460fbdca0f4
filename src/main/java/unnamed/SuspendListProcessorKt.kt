/*
 * Suspends on awaitSync first, then applies each notification item in list order.
 */
package unnamed

import unnamed.SyncDataSource as NotificationSyncCoordinator

internal suspend fun NotificationSyncCoordinator.processAll(list: ArrayList<NotificationItemLocal>) {
    awaitSync()
    list.forEach { item ->
        applyChange(item)
    }
}
