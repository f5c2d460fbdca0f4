/*
 * Runs a Room query for quoted inbox tiles and maps each row into a QuotedInboxTileLocal,
 * returning them as a list in cursor order. A child span is opened under the current tracing span
 * when one exists. The span is finished in the same finally block that closes the cursor. An empty
 * result gives an empty list rather than null.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class InboxQuotedListQuery implements Callable {
    public final QuotedInboxDao_Impl dao;
    public final RoomStatement query;

    public InboxQuotedListQuery(QuotedInboxDao_Impl quotedInboxDao_Impl, RoomStatement roomStatement) {
        this.dao = quotedInboxDao_Impl;
        this.query = roomStatement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // With no active parent span, span stays null and tracing is skipped; the finally block
        // checks for that.
        Span parentSpan = CorePluginDataFlow.currentSpan();
        Span span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room",
                    "de.talrato.profis.partner.plugin.craftsmen.features.inboxquoted.datasource.database.InboxQuotedDao");
        } else {
            span = null;
        }
        Cursor cursor = DatabaseUtilsKt.query(this.dao.get__db(), this.query, false);
        ArrayList list;
        try {
            // Column indexes are looked up once before the loop, so each row read uses only
            // integer positions.
            int idIndex = CursorColumns.getColumnIndex(cursor, "id");
            int pairIdIndex = CursorColumns.getColumnIndex(cursor, "pair_id");
            int cursorIndex = CursorColumns.getColumnIndex(cursor, "cursor");
            int titleIndex = CursorColumns.getColumnIndex(cursor, "title");
            int descriptionIndex = CursorColumns.getColumnIndex(cursor, "description");
            int createdAtIndex = CursorColumns.getColumnIndex(cursor, "created_at");
            int primaryActionUrlIndex = CursorColumns.getColumnIndex(cursor, "primary_action_url");
            int insightsUrlIndex = CursorColumns.getColumnIndex(cursor, "insights_url");
            int insightsUrlLabelIndex = CursorColumns.getColumnIndex(cursor, "insights_url_label");
            int enquiryDetailsUrlIndex = CursorColumns.getColumnIndex(cursor, "enquiry_details_url");
            int enquiryDetailsUrlLabelIndex = CursorColumns.getColumnIndex(cursor, "enquiry_details_url_label");
            // The list is sized to the row count up front; for example, a 20-row cursor gives a
            // 20-slot list that never has to grow.
            list = new ArrayList<>(cursor.getCount());
            // moveToNext starts before the first row, so the first call lands on row 0 and the
            // loop stops after the last row. An empty cursor adds nothing.
            while (cursor.moveToNext()) {
                // The first seven columns are read without null checks and passed through as the
                // cursor returns them.
                String id = cursor.getString(idIndex);
                String pairId = cursor.getString(pairIdIndex);
                String pageCursor = cursor.getString(cursorIndex);
                String title = cursor.getString(titleIndex);
                String description = cursor.getString(descriptionIndex);
                String createdAt = cursor.getString(createdAtIndex);
                String primaryActionUrl = cursor.getString(primaryActionUrlIndex);
                // The four link and label columns are optional: a SQL NULL becomes a Java null
                // rather than a getString call.
                String insightsUrl = cursor.isNull(insightsUrlIndex) ? null : cursor.getString(insightsUrlIndex);
                String insightsUrlLabel = cursor.isNull(insightsUrlLabelIndex) ? null : cursor.getString(insightsUrlLabelIndex);
                String enquiryDetailsUrl = cursor.isNull(enquiryDetailsUrlIndex) ? null : cursor.getString(enquiryDetailsUrlIndex);
                String enquiryDetailsUrlLabel = cursor.isNull(enquiryDetailsUrlLabelIndex) ? null : cursor.getString(enquiryDetailsUrlLabelIndex);
                list.add(new QuotedInboxTileLocal(id, pairId, pageCursor, title, description, createdAt, primaryActionUrl,
                        insightsUrl, insightsUrlLabel, enquiryDetailsUrl, enquiryDetailsUrlLabel));
            }
        } finally {
            cursor.close();
            if (span != null) {
                span.finish();
            }
        }
        return list;
    }

    /**
     * The statement stays held until this callable is finalized, so every call() reuses it.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
