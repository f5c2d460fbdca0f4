package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatcher a suspend DAO call (ModifiedQuoteDaoImpl) runs its callable on when the coroutine
 * holds no Room transaction element: the database's transaction executor.
 */
object TransactionDispatchers {
    @JvmStatic
    fun forDatabase(db: RoomDatabase): CoroutineDispatcher = DatabaseDispatchers.transactionDispatcher(db)
}
