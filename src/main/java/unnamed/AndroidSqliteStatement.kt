/*
 * Adapts an Android SQLiteProgram to the Listener2 binding interface by forwarding each bind call
 * and close to the wrapped program.
 */
package unnamed

import android.database.sqlite.SQLiteProgram

internal open class AndroidSqliteStatement(private val delegate: SQLiteProgram) : Listener2 {
    /**
     * Listener2 gives the value before the index here and in bindDouble, so the arguments are
     * swapped to fit SQLiteProgram's index-first order.
     */
    final override fun bindBlob(value: ByteArray, index: Int) = delegate.bindBlob(index, value)

    final override fun bindDouble(value: Double, index: Int) = delegate.bindDouble(index, value)

    final override fun bindLong(index: Int, value: Long) = delegate.bindLong(index, value)

    final override fun bindNull(index: Int) = delegate.bindNull(index)

    final override fun bindString(index: Int, value: String) = delegate.bindString(index, value)

    final override fun close() = delegate.close()
}
