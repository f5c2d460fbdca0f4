package unnamed

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/** The update half of the profile switch upsert: rewrites the entry stored under the same product code. */
class ProfileSwitchUpsertUpdateAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<ProductEntryLocal>(database) {
    override fun createQuery(): String =
        "UPDATE `profile_switch` SET `productCode` = ?,`order` = ?,`title` = ?,`description` = ?,`url` = ? WHERE `productCode` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: ProductEntryLocal) {
        bindEntry(statement, entity)
        statement.bindString(6, entity.productCode)
    }
}
