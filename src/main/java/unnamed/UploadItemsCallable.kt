package unnamed

/**
 * The lessons database's notification_status save (NotificationStatusDaoImpl.uploadItems), the block Room's
 * transaction runner runs: each fetched row is written by its stack key, replacing the stored one, as the events
 * database's DAO does it (SaveAllCallable).
 */
internal class UploadItemsCallable(
    private val dao: NotificationStatusDaoImpl,
    private val items: ArrayList<EntityTimestamp>,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val statement = dao.database.compileStatement(
            "INSERT OR REPLACE INTO `notification_status` (`stack`,`count`,`displayAs`) VALUES (?,?,?)"
        )
        try {
            for (item in items) {
                statement.bindString(1, item.stack)
                statement.bindLong(2, item.count.toLong())
                statement.bindString(3, item.displayAs)
                statement.executeInsert()
                statement.clearBindings()
            }
        } finally {
            statement.close()
        }
    }
}
