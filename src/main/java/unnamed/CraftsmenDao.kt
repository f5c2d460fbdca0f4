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
}
