/*
 * Subclasses bind one entity's values into a shared statement. That statement is acquired,
 * executed once per entity and released in a finally block, even if binding or execution throws.
 */
package unnamed

abstract class BatchWriter<T>(database: Database2) : SharedStatementHolder(database) {
    abstract fun writeEntity(statement: SqlStatement2, entity: T)

    fun write(entity: T) {
        val db = acquire()
        try {
            writeEntity(db, entity)
            db.executeUpdateDelete()
        } finally {
            release(db)
        }
    }

    fun writeAll(entities: Iterable<T>): Int {
        val db = acquire()
        try {
            var count = 0
            for (entity in entities) {
                writeEntity(db, entity)
                // The total is the sum of the rows each execution reports as affected, and an
                // empty iterable returns 0.
                count += db.executeUpdateDelete()
            }
            return count
        } finally {
            release(db)
        }
    }
}
