/*
 * Room-backed AttachmentRepository for the customer_inbox_tile_local table. Saving tiles and
 * registering an upload each run a callable through CoroutinesRoom.execute inside a transaction,
 * and updateUpload runs its block through withTransaction. findUpload returns a Flow that runs its
 * query again whenever that table changes. The callables and the block receive this DAO, which is
 * how they reach the adapters built in init.
 */
package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase_Impl
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow

internal class CustomerInboxTileDaoImpl(
    @JvmField val database: CraftsmenDatabase_Impl
) : AttachmentRepository {
    val insertAdapter: TileUpdateStatement
    val upsertAdapter: EntityUpserter<CustomerInboxTileLocal>

    /**
     * upsertAdapter pairs an insert adapter with an update adapter for the same entity type, and
     * both are bound to this DAO's database.
     */
    init {
        TileInsertionAdapter(database)
        insertAdapter = TileUpdateStatement(database)
        val adapterInsert = TileUpsertInsertAdapter(database)
        val adapterUpdate = TileUpsertUpdateAdapter(database)
        upsertAdapter = EntityUpserter(adapterInsert, adapterUpdate)
    }

    override suspend fun saveAttachments(list: ArrayList<CustomerInboxTileLocal>?): Any? =
        CoroutinesRoom.execute(database, true, SaveTilesCallable(this, list))

    override suspend fun registerUpload(
        id: String?,
        url: String?,
    ): Any? = CoroutinesRoom.execute(database, true, RegisterUploadCallable(this, url, id))

    @Suppress("UNCHECKED_CAST")
    override suspend fun updateUpload(
        id: String,
        list: ArrayList<DocStorageObject2>?,
    ): Any? = this@CustomerInboxTileDaoImpl.database.withTransaction(
        UpdateUploadBlock(this, id, list) as suspend () -> Any?
    )

    override fun findUpload(id: String): Flow<Any?> {
        // The single placeholder is bound to id at index 1. The Flow runs outside a transaction
        // and emits again after any write to customer_inbox_tile_local.
        val _sql: String = "SELECT * FROM customer_inbox_tile_local WHERE id = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, id)
        return CoroutinesRoom.createFlow(
            this.database,
            false,
            arrayOf("customer_inbox_tile_local"),
            SwitchableDbCallable(1, this, _statement))
    }

    companion object {
        @JvmStatic
        fun emptyTypeList(): List<Class<*>> {
            return emptyList()
        }

        /** The type converters this DAO needs (none), under Room's name (CraftsmenDatabase_Impl). */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyTypeList()
    }
}
