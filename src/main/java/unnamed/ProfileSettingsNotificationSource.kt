/*
 * Room data source for the profile_settings_notification_status table. One-shot loads and saves
 * run through CoroutinesRoom.execute inside a transaction. getSource returns a Flow that queries
 * the table again when it changes, and batches are inserted and then updated inside one
 * withTransaction.
 */
package unnamed

import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import de.talrato.profis.partner.plugin.lessons.common.database.LessonsDatabase_Impl
import java.util.ArrayList
import unnamed.ProfileSettingsNotificationItem2 as ProfileSettingsNotificationEntity
import unnamed.ProfileSettingsNotificationQueryCallable as QueryCallable

class ProfileSettingsNotificationSource(
    val database: LessonsDatabase_Impl
) : SuspendingDataSource {

    val inserter = ProfileSettingsNotificationInserter(database)

    val updater = ProfileSettingsNotificationUpdater(database)

    override suspend fun load() = androidx.room.CoroutinesRoom.execute(database, true, LoadAllCallable(this))

    override fun getSource(): Any? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM profile_settings_notification_status", 0)
        return androidx.room.CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("profile_settings_notification_status"),
            QueryCallable(this, query)
        )
    }

    /**
     * Insert and update share one transaction, so a failure in either rolls both back. The
     * unchecked cast requires the batch to hold entities.
     */
    override suspend fun submitBatch(batch: ArrayList<*>) = database.withTransaction {
        inserter.insert(batch as ArrayList<ProfileSettingsNotificationEntity>)
        updater.update(batch)
    }

    suspend fun save(item: ProfileSettingsNotificationEntity) =
        androidx.room.CoroutinesRoom.execute(database, true, SaveCallable(this, item))

    /**
     * Combining an item only saves it.
     */
    override suspend fun combine(item: ProfileSettingsNotificationEntity) = save(item)
}
