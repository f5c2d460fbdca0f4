package unnamed

import java.util.concurrent.Callable

/**
 * The saveAll work of two DAOs under one lost name: as a Callable for QuotedInboxDao_Impl.saveAll
 * (the quoted inbox tiles upserted in one transaction), and as the suspend block
 * NotificationStatusDaoImpl2.saveAll hands to Room's transaction runner (each notification status
 * row written by its stack key, replacing the stored one).
 */
internal class SaveAllCallable private constructor(private val work: () -> Unit) : Callable<Unit>, suspend () -> Unit {

    constructor(dao: QuotedInboxDao_Impl, tiles: List<QuotedInboxTileLocal>) : this({
        dao.__db.runInTransaction { dao.__upsertionAdapterOfQuotedInboxTileLocal.upsert(tiles) }
    })

    constructor(dao: NotificationStatusDaoImpl2, list: List<NotificationStatusLocal>) : this({
        val statement = dao.__db.compileStatement(
            "INSERT OR REPLACE INTO `notification_status` (`stack`,`count`,`displayAs`) VALUES (?,?,?)"
        )
        try {
            for (item in list) {
                statement.bindString(1, item.stack)
                statement.bindLong(2, item.count.toLong())
                statement.bindString(3, item.displayAs)
                statement.executeInsert()
                statement.clearBindings()
            }
        } finally {
            statement.close()
        }
    })

    override fun call() = work()

    override suspend fun invoke() = work()
}
