/*
 * Room-style data access for the `prime_dashboard` table. Writes go through an upsert adapter,
 * which is built once in `init` from delete and update adapters. `fetch` runs the upsert inline
 * when a transaction is already open, otherwise on a transaction dispatcher. `createSource`
 * returns a flow that re-queries a user's row whenever the table changes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase_Impl
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext

class PrimeDashboardDaoImpl(
    val db: CraftsmenDatabase_Impl
) : ContentSourceFactory {

    val __upsertAdapterOfPrimeDashboardLocalData: UpsertionAdapter<PrimeDashboardLocalData>

    init {
        PrimeDashboardInsertAdapter(db)
        // All writes in `fetch` go through this single upsert adapter.
        this.__upsertAdapterOfPrimeDashboardLocalData = UpsertionAdapter(
            PrimeDashboardDeleteAdapter(db),
            PrimeDashboardUpdateAdapter(db)
        )
    }

    /**
     * Inside an open transaction the callable runs on the caller's thread, so it joins that
     * transaction instead of switching threads.
     */
    override suspend fun fetch(data: PrimeDashboardLocalData) {
        val _callable = PrimeDashboardUpsertCallable(this, data)
        if (db.isOpen && db.inTransaction()) {
            _callable.call()
        } else {
            // Reuse the dispatcher of a running transaction, else take the database's transaction dispatcher.
            val dispatcher: ContinuationInterceptor =
                coroutineContext[androidx.room.TransactionElement.Key]?.transactionDispatcher ?: RoomDispatchers.transactionDispatcher(db)
            kotlinx.coroutines.withContext(dispatcher) { _callable.call() }
        }
    }

    override fun createSource(userId: String): QueryFlow<PrimeDashboardLocalData?> {
        // The statement has one argument slot, and the user id is bound at index 1.
        val _statement = RoomStatement.acquire(1, "SELECT * FROM prime_dashboard WHERE user_id = ?")
        _statement.bindString(1, userId)
        val _callable = PrimeDashboardQueryCallable(this, _statement)
        // The flow observes the `prime_dashboard` table, so any change there triggers a fresh
        // query for this user.
        return QueryFlow(RoomQueryFlowBody(this.db, arrayOf("prime_dashboard"), _callable, null))
    }

    companion object {
        fun getRequiredConverters(): List<Class<*>> {
            // This access object needs no type converters.
            return emptyList()
        }
    }
}
