package unnamed

import java.util.ArrayList
import kotlinx.coroutines.flow.Flow

interface DataSyncRepository {
    suspend fun uploadItems(items: List<SyncModel>)
    /** The stored chats, newest first, again after every change of the table (ChatsDaoImpl.findItem()). */
    fun getStatusFlow(): Flow<List<SyncModel>>
    /** ChatsDaoImpl's no-argument statement, run in its own transaction. */
    suspend fun fetchSettings()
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
    /** The stored chat of the enquiry id, or null (the DAO's one-row read, which findItem hands on to). */
    fun removeItem(itemId: String): SyncModel?

    // The DAO's own members (ChatsDaoImpl overrides them).
    fun archiveItem(enquiryId: String)
    fun readStatusFlag(enquiryId: String)
    fun findItem(): Flow<List<SyncModel>>
    suspend fun getStatusFlow(enquiryIds: ArrayList<String>): List<SyncModel>
    suspend fun saveItemsInTransaction(profiles: List<SyncModel>)
}
