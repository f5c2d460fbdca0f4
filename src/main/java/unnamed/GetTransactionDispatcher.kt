package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineDispatcher

/** [RoomDatabase.getTransactionDispatcher] in the plain-function form the upload DAO calls (Room's static form). */
fun getTransactionDispatcher(database: RoomDatabase): CoroutineDispatcher = database.getTransactionDispatcher()
