package unnamed

import kotlinx.coroutines.flow.Flow

/** The craftsmen database's DAO of its file uploads, grouped by upload group ([FileUploadDaoImpl]). */
interface CraftsmenDao {
    fun observeByGroupId(groupId: String): Flow<List<UploadItemLocal2>>

    suspend fun fetchByGroupId(groupId: String): List<UploadItemLocal2>

    suspend fun fetchById(id: String): UploadItemLocal2?

    suspend fun fetchLastOrder(groupId: String): Int?

    suspend fun deleteGroup(groupId: String)

    suspend fun deleteById(id: String)

    suspend fun clearGroup(groupId: String)

    suspend fun upsertItem(item: UploadItemLocal2)

    suspend fun updateItem(item: UploadItemLocal2)

    /** The group's last item_order (the next item gets one more). */
    suspend fun insert(groupId: String): Int? = fetchLastOrder(groupId)

    /** Writes back an existing row. */
    suspend fun save(item: UploadItemLocal2) = updateItem(item)

    /** Writes a new row. */
    suspend fun insertItem(item: UploadItemLocal2) = upsertItem(item)

    /** The group's stored uploads (AttachmentLimitValidator counts them). */
    suspend fun queryNames(groupId: String): List<UploadItemLocal2>? = fetchByGroupId(groupId)

    suspend fun find(id: String): UploadItemLocal2? = fetchById(id)

    /** Marks the row's upload failed (progress -1, as the attachment rows read it). */
    suspend fun markFailed(id: String?) {
        val item = id?.let { fetchById(it) } ?: return
        updateItem(item.copy(uploadProgress = -1))
    }
}
