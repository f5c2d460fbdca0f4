/*
 * Runs a prepared Room query and maps each result row into a QuotedInboxTileLocal, returning them
 * as an ArrayList from call. When a tracing span is active, the read is recorded as a child span
 * named after the quoted inbox DAO. The finally block closes the cursor, then finishes the span,
 * then releases the query, whether mapping succeeds or throws. After one call the stored statement
 * has been released.
 */
package unnamed;

import android.database.Cursor;

import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class InboxQuotedQuery implements Callable {
    public final QuotedInboxDao_Impl database;
    public final RoomSqlQuery statement;

    public InboxQuotedQuery(QuotedInboxDao_Impl quotedInboxDao_Impl, RoomSqlQuery roomSqlQuery) {
        this.database = quotedInboxDao_Impl;
        this.statement = roomSqlQuery;
    }

    @Override
    public final Object call() {
        // Traces the query as a child of the currently active span, if there is one
        DbTransaction parentSpan = Tracing.currentSpan();
        DbTransaction span;
        // With no active parent span, span stays null and the finally block skips finish().
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room",
                    "de.talrato.profis.partner.plugin.craftsmen.features.inboxquoted.datasource.database.InboxQuotedDao");
        } else {
            span = null;
        }
        CraftsmenDatabase_Impl craftsmenDatabase_Impl = this.database.get__db();
        RoomSqlQuery roomSqlQuery = this.statement;
        // The cursor is opened before the try, so a failure here skips the finally block. In that
        // case the span is not finished and the statement is not released.
        Cursor query = DatabaseUtilsKt.copyWindowedCursor(craftsmenDatabase_Impl, roomSqlQuery, false);
        try {
            // Each index is looked up by column name once, before the row loop, so the loop reads
            // by index only. A failed lookup still reaches the finally cleanup.
            int columnIndexOrThrow = CursorColumns.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorColumns.getColumnIndexOrThrow(query, "pair_id");
            int columnIndexOrThrow3 = CursorColumns.getColumnIndexOrThrow(query, "cursor");
            int columnIndexOrThrow4 = CursorColumns.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow5 = CursorColumns.getColumnIndexOrThrow(query, "description");
            int columnIndexOrThrow6 = CursorColumns.getColumnIndexOrThrow(query, "created_at");
            int columnIndexOrThrow7 = CursorColumns.getColumnIndexOrThrow(query, "primary_action_url");
            int columnIndexOrThrow8 = CursorColumns.getColumnIndexOrThrow(query, "insights_url");
            int columnIndexOrThrow9 = CursorColumns.getColumnIndexOrThrow(query, "insights_url_label");
            int columnIndexOrThrow10 = CursorColumns.getColumnIndexOrThrow(query, "enquiry_details_url");
            int columnIndexOrThrow11 = CursorColumns.getColumnIndexOrThrow(query, "enquiry_details_url_label");
            // Presizing the list to the cursor's row count avoids regrowth while rows are added.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // The first seven columns are read without an isNull check. The last four are
                // checked and become null when the column is SQL NULL.
                String string = query.getString(columnIndexOrThrow);
                String string2 = query.getString(columnIndexOrThrow2);
                String string3 = query.getString(columnIndexOrThrow3);
                String string4 = query.getString(columnIndexOrThrow4);
                String string5 = query.getString(columnIndexOrThrow5);
                String string6 = query.getString(columnIndexOrThrow6);
                String string7 = query.getString(columnIndexOrThrow7);
                String string8 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                String string9 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                String string10 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                String string11 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                // The constructor takes the values in column order, from id through
                // enquiry_details_url_label. Reordering the reads above would silently swap
                // fields.
                QuotedInboxTileLocal quotedInboxTileLocal = new QuotedInboxTileLocal(string, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11);
                arrayList.add(quotedInboxTileLocal);
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query is released, so the statement is not released
            // while its cursor is still open.
            query.close();
            if (span != null) {
                span.finish();
            }
            roomSqlQuery.release();
        }
    }
}
