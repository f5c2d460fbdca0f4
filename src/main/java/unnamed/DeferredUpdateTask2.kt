/*
 * Runnable that passes the statement's SQL and bind arguments to its query callback.
 */
package unnamed

class DeferredUpdateTask2(
    private val statement: QueryCallbackStatement,
) : Runnable {
    override fun run() {
        statement.queryCallback.execute(statement.sqlStatement, statement.bindArgs)
    }
}
