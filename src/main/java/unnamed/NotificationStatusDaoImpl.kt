/*
 * Room-backed DAO for the notification_status table. Sync, upload and insert run inside
 * transactions, while getState exposes the table as a flow that re-queries whenever
 * notification_status changes. Each operation hands this DAO to a callable, which does the actual
 * table work through the adapters declared here.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.common.database.LessonsDatabase_Impl
import java.util.ArrayList
import androidx.room.withTransaction

class NotificationStatusDaoImpl(@JvmField val database: LessonsDatabase_Impl) : SyncDataSource, NotificationStatusDao {
    @JvmField val insertionAdapter = MultiEntityInsertAdapter(database, 1)
    val deletionAdapter = DeletionAdapter(database)

    override suspend fun awaitSync(): Any? {
        // The `true` flag runs the callable inside a database transaction.
        return androidx.room.CoroutinesRoom.execute(database, true, AwaitSyncCallable(this))
    }

    override fun getState(): DataFlow<List<NotificationStatusEntity>> {
        // The table list tells Room which table's invalidations trigger a fresh SELECT.
        return androidx.room.CoroutinesRoom.createFlow(database, false, arrayOf<String>("notification_status"), BadgeCountCallable(this, RoomStatement.acquire(0, "SELECT * FROM notification_status"), 1))
    }

    override suspend fun uploadItems(entityTimestamps: ArrayList<EntityTimestamp>): Any? {
        // The whole batch of timestamps is handled in a single transaction.
        return database.withTransaction(UploadItemsCallable(this, entityTimestamps))
    }

    override suspend fun applyChange(notificationStatus: NotificationItemLocal): Any? {
        // The Room side (insert adapter, queries) keeps the row as NotificationItemLocal2.
        val row = NotificationItemLocal2(notificationStatus.stack, notificationStatus.count, notificationStatus.displayAs)
        return androidx.room.CoroutinesRoom.execute(database, true, NotificationStatusInsertCallable(this, row))
    }
}
