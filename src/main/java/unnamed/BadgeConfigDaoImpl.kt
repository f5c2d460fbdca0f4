/*
 * Room-style data access for the badge_config table. fetch runs a task inside a transaction
 * through Room's coroutine helper. resolve builds a query bound to one userId and wraps it in a
 * flow that Room re-runs whenever badge_config changes.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase_Impl

internal class BadgeConfigDaoImpl(
    val __db: CraftsmenDatabase_Impl,
) : BadgeConfigDao {
    val __insertionAdapterOfBadgeConfigEntity: BadgeConfigStatement = BadgeConfigStatement(__db)

    init {
        // Insertion and update adapters of the upsert; created with the database but not kept
        BadgeConfigUpsertInsertion(__db, 0)
        BadgeConfigUpsertUpdate(__db)
    }

    override suspend fun fetch(): Any? {
        val task = BadgeConfigTask(this)
        // The true argument makes Room run the task in a transaction.
        return androidx.room.CoroutinesRoom.execute(__db, true, task)
    }

    override fun resolve(userId: String): SuspendProducerFlow<BadgeConfigEntity?> {
        val _sql: String = "SELECT * FROM badge_config WHERE userId = ?"
        val _statement: SqlQuery = SqlQuery.acquire(1, _sql)
        var _argIndex: Int = 1
        // Binds userId to the query's only placeholder; SQL bind indices start at 1.
        _statement.bindString(_argIndex, userId)
        return SuspendProducerFlow { androidx.room.CoroutinesRoom.createFlow(__db, false, arrayOf<String>("badge_config"), BadgeConfigQueryTask(this@BadgeConfigDaoImpl, _statement)).collect { a(it) } }
    }

    companion object {
        /** The type converters this DAO needs: none (Room's generated form). */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
