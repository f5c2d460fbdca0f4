package unnamed

import android.database.Cursor
import android.os.CancellationSignal

import java.io.Closeable

/**
 * As a Closeable it can be released with use; the CancellationSignal overload lets callers cancel
 * a running query.
 */
interface DatabaseConnection: Closeable {
    fun query(query: Listenable): Cursor
    fun queryWithSignal(query: Listenable, signal: CancellationSignal): Cursor
    fun isOpen(): Boolean
    fun setTransactionSuccessful()
    fun execSql(sql: String)
    fun closeDatabase()
    fun inTransaction(): Boolean
    fun isWriteAheadLoggingEnabled(): Boolean
    fun compileStatement(sql: String): CompiledStatement
    fun beginTransaction()
    fun endTransaction()
}
