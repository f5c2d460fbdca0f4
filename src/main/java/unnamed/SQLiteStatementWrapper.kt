package unnamed

import android.database.sqlite.SQLiteStatement

class SQLiteStatementWrapper(
    private val statement: SQLiteStatement
) : QueryCursor(statement), SqlStatement2 {
    /**
     * Each read runs the statement again and returns the rows changed.
     */
    override val count: Int
        get() = statement.executeUpdateDelete()

    /**
     * Each read inserts again; -1 means the insert failed.
     */
    override val timestamp: Long
        get() = statement.executeInsert()
}
