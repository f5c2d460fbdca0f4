package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Room's EntityInsertionAdapter under the name the hand-written insert adapters extend (a class, as
 * Java names it). The adapters give their SQL as getSql() or createQuery(), and bind an entity as
 * bind/writeEntity on Room's statement or on its [TimestampedCount] form; each overrides one of each.
 * f / g are Room's insert / insertAndReturnIdsList under the names the callables call.
 */
abstract class EntityInserter<T>(database: RoomDatabase) : EntityInsertionAdapter<T>(database) {
    open fun getSql(): String = throw IllegalStateException("${javaClass.name} gives no insert SQL")

    public override fun createQuery(): String = getSql()

    override fun bind(statement: SupportSQLiteStatement, entity: T) = writeEntity(statement, entity)

    open fun writeEntity(statement: SupportSQLiteStatement, entity: T) {
        val program: TimestampedCount = statement as? TimestampedCount ?: SharedStatementHolder.Statement(statement)
        bind(program, entity)
    }

    open fun bind(statement: TimestampedCount, entity: T) = writeEntity(statement, entity)

    open fun writeEntity(statement: TimestampedCount, entity: T): Unit =
        throw IllegalStateException("${javaClass.name} binds no entity")

    fun f(entity: T) = insert(entity)

    fun g(entities: Collection<T>): List<Long> = insertAndReturnIdsList(entities)
}
