/*
 * Binds each DraftEntity field to its positional placeholder in the quote_draft insert that Room
 * prepares from createQuery.
 */
package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Writes a [DraftEntity] into quote_draft; a draft of the same pair replaces the stored one.
 */
internal class QuoteDraftInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<DraftEntity>(database) {

    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `quote_draft` (`pairId`,`text_body_draft`,`price_amount_draft`,`quote_type`,`attach_pricelist`,`updated_at`) VALUES (?,?,?,?,?,?)"

    /**
     * Indexes start at 1 and follow createQuery's column order; reordering either side writes
     * values into the wrong columns.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: DraftEntity) {
        statement.bindString(1, entity.pairId)
        // Absent values bind SQL NULL, keeping unset fields apart from empty text or zero.
        entity.textBodyDraft?.let { statement.bindString(2, it) } ?: statement.bindNull(2)
        entity.priceAmountDraft?.let { statement.bindLong(3, it.toLong()) } ?: statement.bindNull(3)
        entity.quoteTypeId?.let { statement.bindString(4, it) } ?: statement.bindNull(4)
        // Stored as 1 or 0, since SQLite has no boolean type.
        entity.attachPriceList?.let { statement.bindLong(5, if (it) 1L else 0L) } ?: statement.bindNull(5)
        entity.updatedAt?.let { statement.bindString(6, it) } ?: statement.bindNull(6)
    }
}
