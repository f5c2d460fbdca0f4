/*
 * Loads at most one quote draft from the events database. It runs the given query and maps the
 * first row to a DraftEntity, or returns null when there is no row. Column positions are looked up
 * by name once, and nullable columns are checked before they are read. The cursor, span and query
 * are released on every path, including exceptions. When a current span exists, the read is traced
 * as its child span.
 */
package unnamed;

import android.database.Cursor;

import de.talrato.profis.partner.plugin.events.common.database.EventsDatabase_Impl;

import java.util.concurrent.Callable;

public final class QuoteLoadCallable implements Callable<DraftEntity> {
    public final QuoteDraftDaoImpl dao;
    public final RoomSqlQuery statement;

    public QuoteLoadCallable(QuoteDraftDaoImpl dao, RoomSqlQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final DraftEntity call() {
        DbTransaction dbTransaction;
        DbTransaction currentSpan = SpanTracer.getCurrentSpan();
        if (currentSpan != null) {
            dbTransaction = currentSpan.startChild("db.sql.room", "de.talrato.profis.partner.plugin.events.features.quote.datasources.database.QuoteDao");
        } else {
            dbTransaction = null;
        }
        EventsDatabase_Impl database = this.dao.__db;
        RoomSqlQuery roomSqlQuery = this.statement;
        // The query runs against the DAO's database, and the cursor it returns must be closed,
        // which the finally block does.
        Cursor cursor = DatabaseUtilsKt.copyWindowedCursor(database, roomSqlQuery, false);
        try {
            int pairIdIndex = CursorColumns.getColumnIndex(cursor, "pairId");
            int textBodyIndex = CursorColumns.getColumnIndex(cursor, "text_body_draft");
            int priceAmountIndex = CursorColumns.getColumnIndex(cursor, "price_amount_draft");
            int quoteTypeIndex = CursorColumns.getColumnIndex(cursor, "quote_type");
            int attachPricelistIndex = CursorColumns.getColumnIndex(cursor, "attach_pricelist");
            int updatedAtIndex = CursorColumns.getColumnIndex(cursor, "updated_at");
            // Only the first row is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                // pairId is read without an isNull check, unlike every other column.
                String pairId = cursor.getString(pairIdIndex);
                String textBody = cursor.isNull(textBodyIndex) ? null : cursor.getString(textBodyIndex);
                Integer priceAmount = cursor.isNull(priceAmountIndex) ? null : Integer.valueOf(cursor.getInt(priceAmountIndex));
                String quoteType = cursor.isNull(quoteTypeIndex) ? null : cursor.getString(quoteTypeIndex);
                Boolean attachPricelist;
                if (cursor.isNull(attachPricelistIndex)) {
                    attachPricelist = null;
                } else {
                    // Stored as an integer: 0 gives false, and any non-zero value such as 1 or 2
                    // gives true.
                    attachPricelist = Boolean.valueOf(cursor.getInt(attachPricelistIndex) != 0);
                }
                return new DraftEntity(pairId, textBody, priceAmount, quoteType, attachPricelist, cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex));
            }
            return null;
        } finally {
            cursor.close();
            if (dbTransaction != null) {
                // No OK status is set on this path; the span is only finished.
                dbTransaction.finish();
            }
            // The query is released last, after the cursor it produced is closed.
            roomSqlQuery.release();
        }
    }
}
