package unnamed

import de.talrato.profis.partner.core.database.CoreDatabase_Impl

class BadgeCountDaoImpl(val database: CoreDatabase_Impl) : BadgeCountDao {
    val insertionAdapter = BadgeCountInsertionAdapter(database)
    /**
     * Upserts pair an insert adapter with an update adapter built on the same database.
     */
    val upsertionAdapter = UpsertionAdapter<BadgeCount2>(
        insertionAdapter = BadgeCountUpsert(database, 0),
        updateAdapter = BadgeCountDelete(database),
    )

    override fun observeContent(): DataFlow<BadgeCount2> {
        // The statement has no placeholders, so it is acquired with zero bind arguments.
        val ht = RoomStatement.acquire(0, "SELECT * FROM badge_count")
        val ss = arrayOf("badge_count")
        val cu1 = BadgeCountCallable(this, ht, selector = 0)
        return androidx.room.b.a(database, ss, cu1)
    }

    override suspend fun load(badgeCount: BadgeCount2): Any? {
        val au1 = UpsertBlock(this, badgeCount)
        return androidx.room.b.c(database, au1)
    }

    override suspend fun dismiss(): Any? {
        val zt = DeleteBlock(this)
        return androidx.room.b.c(database, zt)
    }
}
