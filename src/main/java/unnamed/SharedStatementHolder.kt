package unnamed

import java.util.concurrent.atomic.AtomicBoolean

abstract class SharedStatementHolder(
    private val database: Database2
) {

    abstract val sql: String
    private val inUse = AtomicBoolean(false)
    /**
     * Compiled once, on first acquire.
     */
    private val statement = lazy<TimestampedCount> { database.compileStatement(sql) }

    /**
     * Acquire the statement, returning a cached if no one is using it, otherwise creating a new one.
     *
     *
     * **WARNING:** Do not cache the value returned by this method. Acquire and release for every use.
     */
    fun acquire(): TimestampedCount {
        database.assertNotMainThread()
        // Only one holder gets the cached statement; concurrent callers each get a newly compiled
        // one.
        return if (inUse.compareAndSet(false, true)) {
            statement.value
        } else {
            database.compileStatement(sql)
        }
    }

    fun release(statement: TimestampedCount) {
        // Identity check: releasing a newly compiled statement leaves inUse unchanged.
        if (statement === this.statement.value) {
            inUse.set(false)
        }
    }
}
