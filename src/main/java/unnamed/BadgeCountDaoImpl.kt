/*
 * Stores and observes badge counts (product code, jobs, chats) in the badge_count table through
 * Room. The DAO owns one shared DELETE statement and an upsert built from an INSERT adapter and an
 * UPDATE adapter. Writes are wrapped in callables that Room runs as transactions. Observation
 * hands Room a query callable that it runs again whenever badge_count changes. BadgeCountCallable
 * also serves the notification_status query, picking its row mapping by selector, and keeps its
 * statement until it is finalized.
 */
package unnamed

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import de.talrato.profis.partner.core.database.CoreDatabase_Impl
import java.util.concurrent.Callable

class BadgeCountDaoImpl(val database: CoreDatabase_Impl) : BadgeCountDao {
    /**
     * Holds the shared DELETE FROM badge_count statement, which DeleteBlock acquires and releases
     * around each delete.
     */
    val insertionAdapter = BadgeCountInsertionAdapter(database)
    /**
     * The upsert combines the INSERT adapter with the UPDATE adapter keyed on productCode, and
     * UpsertBlock calls it inside a transaction.
     */
    val upsertionAdapter = UpsertionAdapter<BadgeCount2>(
        insertionAdapter = BadgeCountUpsert(database),
        updateAdapter = BadgeCountDelete(database),
    )

    override fun observeContent(): DataFlow<BadgeCount2> {
        // Takes zero bind arguments and selects every column, although selector 0 maps only
        // productCode, jobs and chats.
        val ht = RoomStatement.acquire(0, "SELECT * FROM badge_count")
        val ss = arrayOf("badge_count")
        val cu1 = BadgeCountCallable<BadgeCount2>(this, ht, selector = 0)
        // The false flag means no transaction. Room runs the callable again and emits its result
        // each time a table in ss is invalidated, so every write to badge_count pushes a new
        // value, which is null when the table is empty.
        return androidx.room.CoroutinesRoom.createFlow(database, false, ss, cu1)
    }

    override suspend fun load(badgeCount: BadgeCount2): Any? {
        val au1 = UpsertBlock(this, badgeCount)
        // The true flag makes Room run the block as a transactional call, and the block also
        // begins and ends its own transaction.
        return androidx.room.CoroutinesRoom.execute(database, true, au1)
    }

    override suspend fun dismiss(): Any? {
        val zt = DeleteBlock(this)
        // Runs transactionally like load and removes all rows, so observers next receive null.
        return androidx.room.CoroutinesRoom.execute(database, true, zt)
    }
}

/** Deletes every stored count. */
class BadgeCountInsertionAdapter(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM badge_count"
}

/** The insert half of the counts' upsert. */
class BadgeCountUpsert(database: RoomDatabase) : EntityInsertionAdapter<BadgeCountLocal>(database) {
    override fun createQuery(): String = "INSERT INTO `badge_count` (`productCode`,`jobs`,`chats`) VALUES (?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: BadgeCountLocal) {
        // Parameter order follows the column list (productCode, jobs, chats), and the Int counts
        // are bound as longs.
        statement.bindString(1, entity.productCode)
        statement.bindLong(2, entity.jobs.toLong())
        statement.bindLong(3, entity.chats.toLong())
    }
}

/** The update half of the counts' upsert (the row of the same product). */
class BadgeCountDelete(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<BadgeCountLocal>(database) {
    override fun createQuery(): String =
        "UPDATE `badge_count` SET `productCode` = ?,`jobs` = ?,`chats` = ? WHERE `productCode` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: BadgeCountLocal) {
        statement.bindString(1, entity.productCode)
        statement.bindLong(2, entity.jobs.toLong())
        statement.bindLong(3, entity.chats.toLong())
        // The fourth placeholder is the WHERE key, so only the row with the entity's productCode
        // changes, and its productCode is rewritten with the same value.
        statement.bindString(4, entity.productCode)
    }
}

/** Upserts one product's counts in a transaction. */
class UpsertBlock(private val dao: BadgeCountDaoImpl, private val badgeCount: BadgeCountLocal) : Callable<Unit> {
    override fun call() {
        dao.database.beginTransaction()
        try {
            dao.upsertionAdapter.upsert(badgeCount)
            // Marking success before endTransaction makes the write commit; if upsert throws,
            // endTransaction in finally rolls it back.
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }
}

/** Deletes every stored count in a transaction. */
class DeleteBlock(private val dao: BadgeCountDaoImpl) : Callable<Unit> {
    override fun call() {
        // Acquired outside the transaction so the outer finally returns the shared statement even
        // when beginning the transaction or the delete throws.
        val statement = dao.insertionAdapter.acquire()
        try {
            dao.database.beginTransaction()
            try {
                // Removes every row and discards the returned count of deleted rows.
                statement.executeUpdateDelete()
                dao.database.setTransactionSuccessful()
            } finally {
                dao.database.endTransaction()
            }
        } finally {
            dao.insertionAdapter.release(statement)
        }
    }
}

/**
 * The DAOs' query callables in one class ([selector] picks the query's rows): 0 = the badge count
 * row (BadgeCountDaoImpl.observeContent, the first row), 1 = the notification_status rows
 * (NotificationStatusDaoImpl.getState). The flow runs it after every change.
 */
class BadgeCountCallable<T>(private val dao: Any, private val statement: RoomStatement, private val selector: Int) : Callable<T> {
    @Suppress("UNCHECKED_CAST")
    override fun call(): T = when (selector) {
        // Reads only the first row and yields null for an empty result; a missing column makes
        // getColumnIndexOrThrow throw.
        0 -> query((dao as BadgeCountDaoImpl).database, statement, false, null).use { cursor ->
            if (cursor.moveToFirst()) {
                BadgeCountLocal(
                    cursor.getString(getColumnIndexOrThrow(cursor, "productCode")),
                    cursor.getInt(getColumnIndexOrThrow(cursor, "jobs")),
                    cursor.getInt(getColumnIndexOrThrow(cursor, "chats")),
                )
            } else {
                null
            }
        } as T
        1 -> query((dao as NotificationStatusDaoImpl).database, statement, false, null).use { cursor ->
            val stack = getColumnIndexOrThrow(cursor, "stack")
            val count = getColumnIndexOrThrow(cursor, "count")
            val displayAs = getColumnIndexOrThrow(cursor, "displayAs")
            val rows = ArrayList<NotificationStatusEntity>(cursor.count)
            // The cursor starts before the first row, so moveToNext visits every row, and no rows
            // gives an empty list.
            while (cursor.moveToNext()) {
                rows.add(NotificationStatusEntity(cursor.getString(stack), cursor.getInt(count), cursor.getString(displayAs)))
            }
            rows
        } as T
        else -> throw IllegalArgumentException("No query for selector " + selector)
    }

    /**
     * The statement is released only when this callable is collected, because the flow calls it
     * again with the same statement after each change.
     */
    protected fun finalize() {
        statement.release()
    }
}
