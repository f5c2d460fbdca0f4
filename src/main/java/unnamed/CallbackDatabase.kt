/*
 * Wraps a delegate factory and passes most members straight through to it. Only the two database
 * getters differ: each read opens a connection on the delegate and wraps it in a new
 * CallbackSqliteDatabase with the shared executor and callback.
 */
package unnamed

import java.util.concurrent.ExecutorService

/**
 * An [OpenHelperFactory] that wraps another one and hands every database it opens
 * the [queryCallback] together with its [queryCallbackExecutor].
 */
class CallbackDatabase(
    override val delegate: OpenHelperFactory,
    private val queryCallbackExecutor: ExecutorService,
    private val queryCallback: MessengerDatabaseQuery
) : OpenHelperFactory, DelegateProvider {
    /**
     * Read from the delegate on every access, so it follows any change there.
     */
    override val databaseName: String?
        get() = delegate.databaseName

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        delegate.setWriteAheadLoggingEnabled(enabled)
    }

    /**
     * Each access builds a new wrapper around whatever connection the delegate returns.
     */
    override val readableDatabase: DatabaseConnection
        get() = CallbackSqliteDatabase(delegate.readableDatabase, queryCallbackExecutor, queryCallback)

    override val writableDatabase: DatabaseConnection
        get() = CallbackSqliteDatabase(delegate.writableDatabase, queryCallbackExecutor, queryCallback)

    /**
     * Closing is left wholly to the delegate.
     */
    override fun close() {
        delegate.close()
    }
}
