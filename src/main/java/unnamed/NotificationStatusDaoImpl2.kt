/*
 * Room data access for the notification_status table of the events database, used both as a
 * SyncSource and as a NotificationStatusDao. fetchNext and merge run their callables through
 * CoroutinesRoom.execute inside a transaction, and saveAll runs its callable under
 * withTransaction. getStore wraps a select-all query in a Flow that Room re-runs whenever the
 * table is invalidated.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.common.database.EventsDatabase_Impl

import java.util.ArrayList
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import androidx.room.withTransaction

class NotificationStatusDaoImpl2(
    @JvmField val __db: EventsDatabase_Impl
) : SyncSource, NotificationStatusDao {
    @JvmField
    val __insertAdapterOfNotificationStatusLocal = SharedEntityAdapter(__db, 1)

    @JvmField
    val __deleteAdapterOfNotificationStatusLocal = NotificationStatusDeleteAdapter(__db)

    // The Room helpers take this call's continuation directly.
    override suspend fun fetchNext(): List<NotificationStatusLocal>? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            suspend { androidx.room.CoroutinesRoom.execute(__db, true, FetchNextCallable(this)) }.startCoroutineUninterceptedOrReturn(continuation)
        }

    override fun getStore(): Flow<List<NotificationStatusLocal>> {
        val query = PooledQuery.acquire(0, "SELECT * FROM notification_status")
        // The table list tells Room which invalidations re-run the query; false means the read
        // runs outside a transaction.
        return androidx.room.CoroutinesRoom.createFlow(__db, false, arrayOf("notification_status"), GetStoreCallable(this, query))
    }

    /**
     * If the callable throws, withTransaction rolls back every write made so far in the batch.
     */
    override suspend fun saveAll(list: ArrayList<NotificationStatusLocal>): Unit =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            suspend { __db.withTransaction(SaveAllCallable(this, list)) }.startCoroutineUninterceptedOrReturn(continuation)
        }

    override suspend fun merge(status: NotificationStatusLocal): Unit =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            suspend { androidx.room.CoroutinesRoom.execute(__db, true, MergeCallable(this, status)) }.startCoroutineUninterceptedOrReturn(continuation)
        }
}
