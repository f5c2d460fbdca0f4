/*
 * Forwards every statement call to a delegate while keeping its own record of the bound arguments.
 * Before each of the five execute-style calls it queues a report of the SQL text and that argument
 * list on the callback executor, then runs the delegate call. The bind methods store values by
 * position, clearBindings empties the record, and close only closes the delegate.
 */
package unnamed

import java.util.concurrent.ExecutorService

/**
 * A wrapper around a statement that reports executed queries to the query callback.
 */
class QueryCallbackStatement(
    private val delegate: SqlStatement2,
    val sqlStatement: String,
    private val queryCallbackExecutor: ExecutorService,
    val queryCallback: MessengerDatabaseQuery,
) : SqlStatement2 {

    /**
     * Values are kept in zero-based order, and a position that was skipped when binding holds
     * null.
     */
    val bindArgs = mutableListOf<Any?>()

    override fun executeUpdateDelete(): Int {
        // The report is queued before the delegate runs, so it is already queued even when the
        // delegate call throws.
        queryCallbackExecutor.execute {
            queryCallback.execute(sqlStatement, bindArgs)
        }
        return delegate.executeUpdateDelete()
    }

    override fun executeInsert(): Long {
        queryCallbackExecutor.execute {
            queryCallback.execute(sqlStatement, bindArgs)
        }
        return delegate.executeInsert()
    }

    override fun execute() {
        queryCallbackExecutor.execute {
            queryCallback.execute(sqlStatement, bindArgs)
        }
        delegate.execute()
    }

    override fun simpleQueryForLong(): Long {
        queryCallbackExecutor.execute {
            queryCallback.execute(sqlStatement, bindArgs)
        }
        return delegate.simpleQueryForLong()
    }

    override fun simpleQueryForString(): String? {
        queryCallbackExecutor.execute {
            queryCallback.execute(sqlStatement, bindArgs)
        }
        return delegate.simpleQueryForString()
    }

    override fun clearBindings() {
        // Emptying the record means later reports do not carry arguments from earlier bindings.
        bindArgs.clear()
        delegate.clearBindings()
    }

    override fun close() {
        delegate.close()
    }

    override fun bindNull(index: Int) {
        recordBinding(index, null)
        delegate.bindNull(index)
    }

    override fun bindDouble(index: Int, value: Double) {
        recordBinding(index, value)
        delegate.bindDouble(index, value)
    }

    override fun bindBlob(index: Int, value: ByteArray) {
        recordBinding(index, value)
        delegate.bindBlob(index, value)
    }

    override fun bindString(index: Int, value: String) {
        recordBinding(index, value)
        delegate.bindString(index, value)
    }

    override fun bindLong(index: Int, value: Long) {
        recordBinding(index, value)
        delegate.bindLong(index, value)
    }

    /**
     * Bind indexes start at 1, so index 3 goes to slot 2. If the list holds one entry, two nulls
     * are added to reach size 3, and then slot 2 is set. An index below 1 gives a negative slot,
     * and the list set throws.
     */
    private fun recordBinding(index: Int, value: Any?) {
        val zeroBasedIndex = index - 1
        if (zeroBasedIndex >= bindArgs.size) {
            // Make space for this many new entries.
            repeat(zeroBasedIndex - bindArgs.size + 1) {
                bindArgs.add(null)
            }
        }
        bindArgs[zeroBasedIndex] = value
    }
}
