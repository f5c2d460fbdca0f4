@file:Suppress("ClassName", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.room.RoomDatabase
import androidx.room.getQueryDispatcher
import androidx.room.transactionDispatcher
import kotlinx.coroutines.CoroutineDispatcher

/** Room's CoroutinesRoom dispatchers under their lost names. */
object qd0 {
    /** The database's query dispatcher. */
    @JvmStatic
    fun a(db: RoomDatabase): CoroutineDispatcher = db.getQueryDispatcher()

    /** The database's transaction dispatcher. */
    @JvmStatic
    fun b(db: RoomDatabase): CoroutineDispatcher = db.transactionDispatcher
}
