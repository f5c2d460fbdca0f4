package unnamed

internal suspend fun NotificationSyncCoordinator.processAll(list: ArrayList<NotificationItemLocal2>) {
    // Waits for sync to finish first, then applies items in list order.
    awaitSync()
    list.forEach { item ->
        applyChange(item)
    }
}
