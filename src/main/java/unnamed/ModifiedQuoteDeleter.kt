package unnamed

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * The `current_modified_quote` delete adapter ModifiedQuoteDaoImpl builds (as Room generates one for an
 * entity's @Delete): a row is deleted by its primary key, the quote id.
 */
internal class ModifiedQuoteDeleter(database: RoomDatabase) :
    EntityDeletionOrUpdateAdapter<CurrentModifiedQuoteLocal>(database) {

    override fun createQuery(): String = "DELETE FROM `current_modified_quote` WHERE `quote_id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: CurrentModifiedQuoteLocal) {
        statement.bindString(1, entity.quoteId)
    }
}
