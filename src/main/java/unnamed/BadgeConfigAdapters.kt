package unnamed

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

/** Binds a badge_config row in the table's column order: userId, jobs, chats, profile, payment. */
private fun bindBadgeConfig(statement: SqlStatement, entity: BadgeConfig) {
    statement.bindString(1, entity.userId)
    statement.bindLong(2, entity.jobs.toLong())
    statement.bindLong(3, entity.chats.toLong())
    statement.bindLong(4, entity.profile.toLong())
    statement.bindLong(5, entity.payment.toLong())
}

/** Reads the badge_config rows of [cursor] (the other sections' counts stay 0). */
private fun readBadgeConfigs(cursor: Cursor): List<BadgeConfig> {
    val userId = cursor.getColumnIndexOrThrow("userId")
    val jobs = cursor.getColumnIndexOrThrow("jobs")
    val chats = cursor.getColumnIndexOrThrow("chats")
    val profile = cursor.getColumnIndexOrThrow("profile")
    val payment = cursor.getColumnIndexOrThrow("payment")
    val result = ArrayList<BadgeConfig>(cursor.count)
    while (cursor.moveToNext()) {
        result.add(
            BadgeConfig(
                cursor.getString(userId),
                cursor.getInt(jobs),
                cursor.getInt(chats),
                cursor.getInt(profile),
                cursor.getInt(payment),
            )
        )
    }
    return result
}

/** The insertion adapter of badge_config (a row of the same user replaces the stored one). */
internal class BadgeConfigStatement(database: RoomDatabase) : EntityInsertionAdapter<BadgeConfig>(database) {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `badge_config` (`userId`,`jobs`,`chats`,`profile`,`payment`) VALUES (?,?,?,?,?)"

    override fun bind(statement: SqlStatement, entity: BadgeConfig) = bindBadgeConfig(statement, entity)
}

/** The insertion half of the badge_config upsert ([mode] 0: a plain INSERT that fails on a stored user). */
internal class BadgeConfigUpsertInsertion(database: RoomDatabase, private val mode: Int) :
    EntityInsertionAdapter<BadgeConfig>(database) {
    override fun createQuery(): String =
        "INSERT INTO `badge_config` (`userId`,`jobs`,`chats`,`profile`,`payment`) VALUES (?,?,?,?,?)"

    override fun bind(statement: SqlStatement, entity: BadgeConfig) = bindBadgeConfig(statement, entity)
}

/** The update half of the badge_config upsert: the row of the entity's userId. */
internal class BadgeConfigUpsertUpdate(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<BadgeConfig>(database) {
    override fun createQuery(): String =
        "UPDATE `badge_config` SET `userId` = ?,`jobs` = ?,`chats` = ?,`profile` = ?,`payment` = ? WHERE `userId` = ?"

    override fun bind(statement: SqlStatement, entity: BadgeConfig) {
        bindBadgeConfig(statement, entity)
        statement.bindString(6, entity.userId)
    }
}

/** BadgeConfigDaoImpl.fetch(): every stored badge_config row, read inside a transaction. */
internal class BadgeConfigTask(private val dao: BadgeConfigDaoImpl) : Callable<List<BadgeConfig>> {
    override fun call(): List<BadgeConfig> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM badge_config", 0)
        val cursor = dao.__db.query(query)
        try {
            return readBadgeConfigs(cursor)
        } finally {
            cursor.close()
            query.release()
        }
    }
}

/** BadgeConfigDaoImpl.resolve(userId)'s observed query: the user's row, or null while none is stored. */
internal class BadgeConfigQueryTask(private val dao: BadgeConfigDaoImpl, private val statement: SqlQuery) :
    Callable<BadgeConfig?> {
    override fun call(): BadgeConfig? {
        val cursor = dao.__db.query(statement)
        try {
            return readBadgeConfigs(cursor).firstOrNull()
        } finally {
            cursor.close()
        }
    }
}
