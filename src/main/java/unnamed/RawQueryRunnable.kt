/*
 * Reports a raw SQL string to the owner's query callback with an empty argument list.
 */
package unnamed

internal class RawQueryRunnable(
    private val owner: CallbackSqliteDatabase,
    private val sql: String,
) : Runnable {
    override fun run() {
        owner.queryCallback.onQuery(sql, emptyList())
    }
}
