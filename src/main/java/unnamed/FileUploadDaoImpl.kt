/*
 * Room DAO for the file_upload table: reads rows by group or id and writes them through callables
 * that receive this instance. Each read builds a RoomSqlQuery with one bound argument.
 * observeByGroupId turns that query into a Flow that re-runs whenever file_upload changes. The
 * fetch methods run it once with a fresh CancellationSignal. Writes go through
 * CoroutinesRoom.execute with the transaction flag set, so each callable's changes commit or roll
 * back together.
 */
package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase_Impl
import kotlinx.coroutines.flow.Flow

internal class FileUploadDaoImpl(val database: CraftsmenDatabase_Impl) : CraftsmenDao {
    /**
     * All adapters are built in init from the same database and never reassigned, so they live as
     * long as this DAO.
     */
    val insertionAdapter: FileUploadInsertAdapter
    val deletionAdapter: FileUploadDeletionAdapter
    val updateAdapter: FileUploadUpdateAdapter
    val upsertAdapter: FileUploadUpsertAdapter
    val clearAdapter: FileUploadClearAdapter

    init {
        this.insertionAdapter = FileUploadInsertAdapter(database)
        // Constructed without keeping the instance.
        FileUploadEntityAdapter(database)
        this.deletionAdapter = FileUploadDeletionAdapter(database)
        this.updateAdapter = FileUploadUpdateAdapter(database)
        this.upsertAdapter = FileUploadUpsertAdapter(database)
        // Constructed without keeping the instance.
        DatabaseStatement(database, 1)
        this.clearAdapter = FileUploadClearAdapter(database)
    }

    override fun observeByGroupId(groupId: String): Flow<List<UploadItemLocal2>> {
        // Rows come back sorted by item_order ascending, so the list order follows the stored item
        // order.
        val stringq = "SELECT * FROM file_upload WHERE group_id = ? ORDER BY item_order ASC"
        // The size 1 matches the single placeholder, and bindString uses index 1 because SQL
        // bindings are 1-based.
        val statementq = RoomSqlQuery.acquire(1, stringq)
        statementq.bindString(1, groupId)
        // false means no transaction; listing file_upload makes Room invalidate and re-query the
        // Flow on any change to that table.
        return CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("file_upload"),
            ObserveFileUploadsCallable(this, statementq)
        )
    }

    override suspend fun fetchByGroupId(groupId: String): List<UploadItemLocal2> {
        val stringq = "SELECT * FROM file_upload WHERE group_id = ? ORDER BY item_order ASC"
        val statementq = RoomSqlQuery.acquire(1, stringq)
        statementq.bindString(1, groupId)
        return CoroutinesRoom.execute(
            database,
            false,
            CancellationSignal(),
            FetchFileUploadsCallable(this, statementq)
        )
    }

    override suspend fun fetchById(id: String): UploadItemLocal2? {
        val stringq = "SELECT * FROM file_upload WHERE id = ?"
        val statementq = RoomSqlQuery.acquire(1, stringq)
        statementq.bindString(1, id)
        return CoroutinesRoom.execute(
            database,
            false,
            CancellationSignal(),
            FetchFileUploadByIdCallable(this, statementq)
        )
    }

    override suspend fun fetchLastOrder(groupId: String): Int? {
        // DESC with LIMIT 1 yields the largest item_order in the group, e.g. orders 0, 1, 2 give
        // 2; the nullable Int leaves room for a group with no rows.
        val stringq = "SELECT item_order FROM file_upload WHERE group_id = ? ORDER BY item_order DESC LIMIT 1"
        val statementq = RoomSqlQuery.acquire(1, stringq)
        statementq.bindString(1, groupId)
        return CoroutinesRoom.execute(
            database,
            false,
            CancellationSignal(),
            FetchLastItemOrderCallable(this, statementq)
        )
    }

    override suspend fun deleteGroup(groupId: String): Unit {
        // true runs the callable in a transaction; unlike reads, no CancellationSignal is passed.
        return CoroutinesRoom.execute(
            database,
            true,
            DeleteGroupCallable(this, groupId)
        )
    }

    override suspend fun deleteById(id: String): Unit {
        return CoroutinesRoom.execute(
            database,
            true,
            DeleteByIdCallable(this, id)
        )
    }

    override suspend fun clearGroup(groupId: String): Unit {
        return CoroutinesRoom.execute(
            database,
            true,
            ClearGroupCallable(this, groupId)
        )
    }

    override suspend fun upsertItem(item: UploadItemLocal2): Unit {
        return CoroutinesRoom.execute(
            database,
            true,
            UpsertItemCallable(this, item)
        )
    }

    override suspend fun updateItem(item: UploadItemLocal2): Unit {
        return CoroutinesRoom.execute(
            database,
            true,
            UpdateItemCallable(this, item)
        )
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> {
            return emptyList()
        }
    }
}
