/*
 * Adapts a SQLiteStatement to SqlStatement2 by forwarding each call to it.
 */
package unnamed

import android.database.sqlite.SQLiteStatement

class SQLiteStatementWrapper(
    private val statement: SQLiteStatement
) : QueryCursor(statement), SqlStatement2 {
    /**
     * Each read of count executes the statement again and returns the affected row count;
     * timestamp likewise runs an insert and returns the new row id.
     */
    val count: Int
        get() = statement.executeUpdateDelete()

    val timestamp: Long
        get() = statement.executeInsert()

    override fun execute() = statement.execute()

    override fun executeUpdateDelete(): Int = count

    override fun executeInsert(): Long = timestamp

    override fun simpleQueryForLong(): Long = statement.simpleQueryForLong()

    override fun simpleQueryForString(): String? = statement.simpleQueryForString()
}
