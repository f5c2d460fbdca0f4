/*
 * Wraps a DatabaseConnection so that compiled statements, queries, execSQL and transaction calls
 * post a runnable to queryCallbackExecutor before being forwarded. Every member not overridden
 * here goes straight to the delegate through Kotlin interface delegation. Each posting method
 * queues its runnable first and only then calls the delegate, so the runnable is already scheduled
 * even if the delegate call throws.
 */
package unnamed

import android.database.Cursor
import android.os.CancellationSignal
import java.util.concurrent.ExecutorService

class CallbackSqliteDatabase(
    val delegate: DatabaseConnection,
    val queryCallbackExecutor: ExecutorService,
    val queryCallback: MessengerDatabaseQuery
) : DatabaseConnection by delegate {

    override fun close() {
        delegate.close()
    }

    override val isOpen: Boolean get() {
        return delegate.isOpen
    }

    /**
     * Returns the delegate's statement wrapped in QueryCallbackStatement along with the SQL text,
     * executor and callback, so statement calls are handled there rather than in this class.
     */
    override fun compileStatement(sql: String): SqlStatement2 {
        return QueryCallbackStatement(
            delegate.compileStatement(sql),
            sql,
            queryCallbackExecutor,
            queryCallback
        )
    }

    override fun query(query: QueryHolder): Cursor {
        // A new ValueListWriter per call is installed as the query's listener and handed to the
        // runnable, so each posted runnable holds the writer of its own query.
        val listener = ValueListWriter()
        query.setListener(listener)

        val runnable = DelayedQueryRunnable(this, query, listener)
        queryCallbackExecutor.execute(runnable)

        return delegate.query(query)
    }

    override fun query(
        query: QueryHolder,
        cancellationSignal: CancellationSignal?
    ): Cursor {
        val listener = ValueListWriter()
        query.setListener(listener)

        // The cancellation signal goes only to the delegate, not to the posted runnable.
        val runnable = QueryWithSignalRunnable(this, query, listener)
        queryCallbackExecutor.execute(runnable)

        return delegate.query(query, cancellationSignal)
    }

    override fun beginTransaction() {
        val runnable = BeginTransactionRunnable(this)
        queryCallbackExecutor.execute(runnable)

        delegate.beginTransaction()
    }

    override fun endTransaction() {
        val runnable = EndTransactionRunnable(this)
        queryCallbackExecutor.execute(runnable)

        delegate.endTransaction()
    }

    override fun setTransactionSuccessful() {
        val runnable = TransactionSuccessRunnable(this)
        queryCallbackExecutor.execute(runnable)

        delegate.setTransactionSuccessful()
    }

    override val isWriteAheadLoggingEnabled: Boolean get() {
        return delegate.isWriteAheadLoggingEnabled
    }

    override fun execSQL(sql: String) {
        val runnable = ExecSqlRunnable(this, sql)
        queryCallbackExecutor.execute(runnable)

        delegate.execSQL(sql)
    }

    override fun inTransaction(): Boolean {
        return delegate.inTransaction()
    }

    override fun beginTransactionNonExclusive() {
        val runnable = CloseDatabaseRunnable(this)
        queryCallbackExecutor.execute(runnable)

        delegate.beginTransactionNonExclusive()
    }
}
