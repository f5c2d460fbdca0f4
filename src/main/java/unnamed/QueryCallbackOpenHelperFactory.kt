/*
 * Decorates another open helper factory: each helper it creates is the delegate's helper wrapped
 * in CallbackDatabase with the given executor and query callback.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.concurrent.ExecutorService

internal class QueryCallbackOpenHelperFactory(
    private val delegate: SupportSQLiteOpenHelper.Factory,
    private val queryCallbackExecutor: ExecutorService,
    private val queryCallback: MessengerDatabaseQuery,
) : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: OpenHelperBuilder): OpenHelper =
        CallbackDatabase(delegate.create(configuration), queryCallbackExecutor, queryCallback)
}
