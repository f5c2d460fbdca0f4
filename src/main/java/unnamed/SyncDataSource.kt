package unnamed

/**
 * Gives notification items as a flow, plus suspend calls to apply changes, wait for sync and
 * upload.
 */
interface SyncDataSource {
    fun getState(): DataFlow<List<NotificationItemLocal>>
    suspend fun applyChange(item: NotificationItemLocal): Any?
    suspend fun awaitSync(): Any?
    suspend fun uploadItems(items: ArrayList<NotificationItemLocal>): Any?

    /** [uploadItems] for any list, as NotificationStatusService stores a fetched batch. */
    suspend fun uploadItems(items: List<NotificationItemLocal>): Any? = uploadItems(ArrayList(items))
}
