package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

// Dispatcher over the query executor, created once and cached on the database
fun RoomDatabase.getQueryDispatcher(): CoroutineDispatcher {
    val map = backingFieldMap
    // A fixed key keeps one wrapper per database.
    var dispatcher = map["QueryDispatcher"]
    if (dispatcher == null) {
        // Wrapping happens on the first call only; later calls reuse the cached dispatcher.
        dispatcher = queryExecutor.asCoroutineDispatcher()
        map["QueryDispatcher"] = dispatcher
    }
    return dispatcher as CoroutineDispatcher
}

// Dispatcher over the transaction executor, created once and cached on the database
fun RoomDatabase.getTransactionDispatcher(): CoroutineDispatcher {
    val map = backingFieldMap
    var dispatcher = map["TransactionDispatcher"]
    if (dispatcher == null) {
        // Same caching as the query dispatcher, under its own key, so the two never share a
        // wrapper.
        dispatcher = transactionExecutor.asCoroutineDispatcher()
        map["TransactionDispatcher"] = dispatcher
    }
    return dispatcher as CoroutineDispatcher
}
