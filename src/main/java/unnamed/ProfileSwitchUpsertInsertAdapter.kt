package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/** The insert half of the profile switch upsert: fails on a stored product code, which the update half then updates. */
class ProfileSwitchUpsertInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<ProductEntryLocal>(database) {
    override fun createQuery(): String =
        "INSERT INTO `profile_switch` (`productCode`,`order`,`title`,`description`,`url`) VALUES (?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: ProductEntryLocal) = bindEntry(statement, entity)
}

/** Binds an entry's five columns in table order. */
internal fun bindEntry(statement: SupportSQLiteStatement, entity: ProductEntryLocal) {
    statement.bindString(1, entity.productCode)
    statement.bindLong(2, entity.order.toLong())
    statement.bindString(3, entity.title)
    entity.description?.let { statement.bindString(4, it) } ?: statement.bindNull(4)
    statement.bindString(5, entity.url)
}
