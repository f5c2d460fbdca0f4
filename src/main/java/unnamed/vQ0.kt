package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Room's insertion adapter under its lost name: generated DAOs give the INSERT statement as [b]
 * and bind an entity's columns in [d]. It extends [EntityInserter] (the same library class under the name the
 * upsert helper EntityUpserter takes), so its adapters serve there too.
 */
abstract class vQ0<T>(database: RoomDatabase) : EntityInserter<T>(database) {
    abstract fun b(): String

    abstract fun d(statement: SupportSQLiteStatement, entity: T)

    final override fun createQuery(): String = b()

    final override fun bind(statement: SupportSQLiteStatement, entity: T) = d(statement, entity)
}
