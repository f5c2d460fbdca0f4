/*
 * DAO over the profile_switch table. clear runs the adapter's delete statement inside a
 * transaction. observeEntries returns a Flow that reruns SELECT * whenever Room reports a change
 * to that table. insertAll passes the list to a callable that runs on the database. The upsert
 * adapter pair built in init is exposed for those callables through profileSwitchAdapters.
 */
package unnamed

import de.talrato.profis.partner.core.database.CoreDatabase_Impl
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

public class ProfileSwitchDaoImpl(database: CoreDatabase_Impl) : ProfileSwitchDao {
    val __db: CoreDatabase_Impl

    val __insertAdapterOfProfileSwitchEntity: ProfileSwitchInsertAdapter

    val __profileSwitchEntityAdapters: UpsertionAdapter<ProfileSwitchEntity>

    init {
        this.__db = database
        this.__insertAdapterOfProfileSwitchEntity = ProfileSwitchInsertAdapter(database, 0)
        this.__profileSwitchEntityAdapters = UpsertionAdapter<ProfileSwitchEntity>(
            ProfileSwitchUpsertInsertAdapter(database),
            ProfileSwitchUpsertUpdateAdapter(database)
        )
    }

    /** [__db] as the field the generated Java callables read (ProductEntryDeleteCallable). */
    @JvmField
    val database: CoreDatabase_Impl = database

    /** [__profileSwitchEntityAdapters] as the field the generated Java callables read (ProductEntryDeleteCallable). */
    @JvmField
    val profileSwitchAdapters: UpsertionAdapter<ProfileSwitchEntity> = __profileSwitchEntityAdapters

    override suspend fun clear() {
        androidx.room.CoroutinesRoom.execute(this.__db, true, Callable {
            // The statement taken from the adapter is released in the outer finally even when the
            // update throws, so the adapter can reuse it.
            val statement = __insertAdapterOfProfileSwitchEntity.acquire()
            try {
                __db.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    // Without this call, endTransaction rolls the delete back.
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __insertAdapterOfProfileSwitchEntity.release(statement)
            }
        })
    }

    override fun observeEntries(): Flow<List<ProductEntryLocal>> {
        val _sql: String = "SELECT * FROM profile_switch"
        val _statement: RoomSqlQuery = RoomSqlQuery.Companion.acquire(0, _sql)
        // false runs the query outside a transaction; the table list tells Room which changes
        // cause the Flow to emit again.
        return androidx.room.CoroutinesRoom.createFlow(
            this.__db, false, arrayOf<String>("profile_switch"), ProfileSwitchFlowCallable(
                this,
                _statement
            )
        )
    }

    override suspend fun insertAll(data: List<ProductEntryLocal>) {
        androidx.room.CoroutinesRoom.execute(
            this.__db, true, ProfileSwitchInsertAllCallable(
                this, data
            )
        )
    }
}
