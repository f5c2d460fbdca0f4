/*
 * Runs a statement's query callback with its SQL and bind arguments.
 */
package unnamed

class MediaListRunnable(private val q: QueryCallbackStatement) : Runnable {
    override fun run() {
        q.queryCallback.execute(q.sqlStatement, q.bindArgs)
    }

}
