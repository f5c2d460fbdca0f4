package unnamed

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

/** Room's deletion adapter of inbox_chips_local: the row whose `id` is the entity's userId. */
internal class InboxChipsDeleteAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<InboxChipsLocal>(database) {
    override fun createQuery(): String = "DELETE FROM `inbox_chips_local` WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: InboxChipsLocal) {
        statement.bindString(1, entity.userId)
    }
}

/**
 * InboxChipsDaoImpl.loadSuspending's work: upserts [item] through the DAO's upsert helper (insert,
 * else update of the stored id) inside a transaction on the DAO's database.
 */
internal class InboxChipsUpsertCallable(
    private val dao: InboxChipsDaoImpl,
    private val item: InboxChipsLocal,
) : Callable<Unit> {
    override fun call() {
        val database: RoomDatabase = dao.database
        database.beginTransaction()
        try {
            dao.upsertHelper.upsert(item)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
