package unnamed

import java.util.ArrayList
import kotlinx.coroutines.flow.Flow

interface DataSyncRepository {
    suspend fun uploadItems(items: List<SyncModel>)
    fun getStatusFlow(): Flow<ApiResult<StatusResponse>>
    suspend fun fetchSettings(): ApiResult<SettingsResponse>
    suspend fun syncItems(requestModel: List<SyncModel>)
    /**
     * Takes an ArrayList rather than a List, so callers must pass that concrete type.
     */
    suspend fun syncAll(requestModels: ArrayList<SyncModel>)
    fun deleteItem(itemId: String)
    suspend fun updateItems(items: List<SyncModel>)
    fun clearItem(itemId: String)
    fun saveToken(token: String)
    fun findItem(itemId: String): SyncModel?
    fun removeItem(itemId: String)
}
