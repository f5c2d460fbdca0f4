package unnamed

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.atomic.AtomicBoolean

abstract class SharedStatementHolder(
    private val database: Database2
) {

    abstract val sql: String
    private val inUse = AtomicBoolean(false)
    /**
     * Compiled once, on first acquire.
     */
    private val statement = lazy { Statement(database.compileStatement(sql)) }

    /**
     * Acquire the statement, returning a cached if no one is using it, otherwise creating a new one.
     *
     *
     * **WARNING:** Do not cache the value returned by this method. Acquire and release for every use.
     */
    fun acquire(): Statement {
        database.assertNotMainThread()
        // Only one holder gets the cached statement; concurrent callers each get a newly compiled
        // one.
        return if (inUse.compareAndSet(false, true)) {
            statement.value
        } else {
            Statement(database.compileStatement(sql))
        }
    }

    fun release(statement: TimestampedCount) {
        // Identity check: releasing a newly compiled statement leaves inUse unchanged.
        if (statement === this.statement.value) {
            inUse.set(false)
        }
    }

    /** [release] under the name the Java callables call it (SwitchableDbCallable: `statement.c(stmt)`). */
    fun c(statement: TimestampedCount) = release(statement)

    /**
     * A compiled statement as the DAOs use it: Room's statement, and the app's [TimestampedCount]
     * names for it (getCount = executeUpdateDelete, getTimestamp = executeInsert).
     */
    class Statement(private val statement: SupportSQLiteStatement) :
        SupportSQLiteStatement by statement, TimestampedCount {
        override fun getCount(): Int = statement.executeUpdateDelete()
        override fun getTimestamp(): Long = statement.executeInsert()
        override fun bindBlob(value: ByteArray, index: Int) = statement.bindBlob(index, value)
        override fun bindDouble(value: Double, index: Int) = statement.bindDouble(index, value)
        override fun bindLong(index: Int, value: Long) = statement.bindLong(index, value)
        override fun bindNull(index: Int) = statement.bindNull(index)
        override fun bindString(index: Int, value: String) = statement.bindString(index, value)
        override fun close() = statement.close()
    }
}

