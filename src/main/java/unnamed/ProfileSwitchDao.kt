package unnamed

import kotlinx.coroutines.flow.Flow

/** Room DAO of the profile switch entries (table profile_switch: the account's product entries). */
interface ProfileSwitchDao {
    /** Deletes every stored entry. */
    suspend fun clear()

    fun observeEntries(): Flow<List<ProductEntryLocal>>

    /** Stores the entries; a stored entry of the same product code is updated. */
    suspend fun insertAll(data: List<ProductEntryLocal>)
}
