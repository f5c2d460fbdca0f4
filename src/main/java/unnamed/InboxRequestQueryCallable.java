/*
 * Runs a Room query for inbox request tiles and turns every result row into a
 * RequestsInboxTileLocal, returning them as an ArrayList. When TraceHub has an active Sentry span,
 * call wraps the query in a child span described by queryDescription. The finally block finishes
 * that span and closes the cursor, so both happen even if reading a row throws. The RoomStatement
 * is kept across calls and released only in finalize, so call can run more than once on the same
 * instance.
 */
package unnamed;

import io.sentry.ISpan;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class InboxRequestQueryCallable implements Callable {

    /**
     * Used as the description of the child span, so traces show which DAO ran the query.
     */
    private static final String queryDescription = "de.talrato.profis.partner.plugin.craftsmen.features.inboxrequests.datasource.database.InboxRequestDao";

    public final RequestInboxTileDao database;
    public final RoomStatement query;

    public InboxRequestQueryCallable(RequestInboxTileDao database, RoomStatement query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final Object call() {
        ISpan attachedSentryRoomSpan = TraceHub.getSpan();
        ISpan createCompositeSpanWithDescription;
        if (attachedSentryRoomSpan != null) {
            // Child spans use the operation name db.sql.room; with no active parent no span is
            // created, and the later finish is skipped.
            createCompositeSpanWithDescription = attachedSentryRoomSpan.startChild(
                    "db.sql.room", queryDescription);
        } else {
            createCompositeSpanWithDescription = null;
        }
        // The last argument false is passed through to DbUtil.copyWindowedCursor unchanged; this
        // method owns the returned cursor and must close it, which the finally block does.
        Cursor query1 = DbUtil.copyWindowedCursor(this.database.database, query, false);
        try {
            // All column indexes are resolved once before the loop; if any named column is missing
            // from the result, getColumnIndexOrThrow throws before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query1, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query1, "cursor");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query1, "fee");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query1, "consumer_name");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query1, "create_quote_url");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query1, "created_at");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query1, "expires_at");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query1, "is_direct_pair");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query1, "is_unread");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query1, "pair_id");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query1, "quote_count");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query1, "has_high_order_probability");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query1, "reject_pair_url");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query1, "service_information");
            // Sized to the row count up front; an empty result returns an empty list, not null.
            ArrayList arrayList = new ArrayList(query1.getCount());
            while (query1.moveToNext()) {
                String id = query1.getString(columnIndexOrThrow);
                String cursor = query1.getString(columnIndexOrThrow2);
                // fee, consumer_name, expires_at, quote_count and service_information are checked
                // for SQL NULL and become null; the other columns are read directly.
                String fee = query1.isNull(columnIndexOrThrow3) ? null : query1.getString(columnIndexOrThrow3);
                String consumerName = query1.isNull(columnIndexOrThrow4) ? null : query1.getString(columnIndexOrThrow4);
                String createQuoteUrl = query1.getString(columnIndexOrThrow5);
                String createdAt = query1.getString(columnIndexOrThrow6);
                String expiresAt = query1.isNull(columnIndexOrThrow7) ? null : query1.getString(columnIndexOrThrow7);
                // Booleans are stored as integers, so any nonzero value such as 1 or 2 reads as
                // true and only 0 reads as false.
                boolean isDirectPair = query1.getInt(columnIndexOrThrow8) != 0;
                boolean isUnread = query1.getInt(columnIndexOrThrow9) != 0;
                String pairId = query1.getString(columnIndexOrThrow10);
                // Boxed so that a NULL quote count stays distinct from a count of 0.
                Integer quoteCount = query1.isNull(columnIndexOrThrow11) ? null : Integer.valueOf(query1.getInt(columnIndexOrThrow11));
                boolean hasHighOrderProbability = query1.getInt(columnIndexOrThrow12) != 0;
                String rejectPairUrl = query1.getString(columnIndexOrThrow13);
                String serviceInformation = query1.isNull(columnIndexOrThrow14) ? null : query1.getString(columnIndexOrThrow14);
                arrayList.add(new RequestsInboxTileLocal(id, cursor, fee, consumerName, createQuoteUrl, createdAt, expiresAt, isDirectPair, isUnread, pairId, quoteCount, hasHighOrderProbability, rejectPairUrl, serviceInformation));
            }
            return arrayList;
        } finally {
            query1.close();
            if (createCompositeSpanWithDescription != null) {
                createCompositeSpanWithDescription.finish();
            }
        }
    }

    @Override
    public final void finalize() {
        query.release();
    }
}
