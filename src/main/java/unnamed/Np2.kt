package unnamed

/**
 * Gives notification items as a flow, plus suspend calls to apply changes, wait for sync and
 * upload.
 */
interface SyncDataSource {
    val state: DataFlow<List<NotificationItemLocal2>>
    suspend fun applyChange(item: NotificationItemLocal2)
    suspend fun awaitSync()
    suspend fun uploadItems(items: ArrayList<UploadItemLocal2>)
}
