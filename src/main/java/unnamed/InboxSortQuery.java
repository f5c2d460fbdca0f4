/*
 * Runs a stored Room query and maps at most its first row to an InboxSortLocal. The row's "sorts"
 * column is parsed as a JSON list. An empty result gives null, and a row whose list does not parse
 * throws. finalize releases the query when this object is collected, so the query's lifetime is
 * tied to this object.
 */
package unnamed;

import io.sentry.ISpan;

import android.database.Cursor;

import java.util.List;
import java.util.concurrent.Callable;

public final class InboxSortQuery implements Callable {
    public final RoomSqlQuery query;
    public final InboxSortTransactionOwner database;

    public InboxSortQuery(InboxSortTransactionOwner inboxSortTransactionOwner, RoomSqlQuery roomSqlQuery) {
        this.database = inboxSortTransactionOwner;
        this.query = roomSqlQuery;
    }

    /**
     * The query is released only on finalization, not after each call, so call can run repeatedly
     * on the same instance.
     */
    @Override 
    public final void finalize() {
        this.query.release();
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        InboxSortLocal inboxSortLocal;
        InboxSortTransactionOwner inboxSortTransactionOwner = this.database;
        ISpan span = TraceHub.getSpan();
        ISpan startChild = span != null ? span.startChild("db.sql.room", "de.talrato.profis.partner.plugin.craftsmen.features.inboxshared.datasource.database.InboxSortDao") : null;
        RoomSqlQuery roomSqlQuery = this.query;
        Database2 database2 = inboxSortTransactionOwner.database;
        // No transaction is opened here; the query is read through a windowed cursor copy.
        Cursor copyWindowedCursor = DatabaseUtilsKt.copyWindowedCursor(database2, roomSqlQuery, false);
        try {
            // Both columns must exist, or getColumnIndexOrThrow throws before any row is read.
            int columnIndexOrThrow = CursorColumns.getColumnIndexOrThrow(copyWindowedCursor, "id");
            int columnIndexOrThrow2 = CursorColumns.getColumnIndexOrThrow(copyWindowedCursor, "sorts");
            // Only the first row is mapped, and any further rows are ignored.
            if (copyWindowedCursor.moveToFirst()) {
                String string = copyWindowedCursor.getString(columnIndexOrThrow);
                List list = null;
                // A SQL NULL in "sorts" is passed to the parser as a null string.
                String string2 = copyWindowedCursor.isNull(columnIndexOrThrow2) ? null : copyWindowedCursor.getString(columnIndexOrThrow2);
                List fromJsonList = JsonListParser.fromJsonList(string2);
                if (fromJsonList != null) {
                    list = fromJsonList;
                }
                // A null parse result, whatever its cause, aborts the query with this exception
                // instead of returning a partial entity.
                if (list == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.profis.partner.plugin.craftsmen.features.inboxshared.datasource.domain.SortLocal>', but it was NULL.");
                }
                inboxSortLocal = new InboxSortLocal(string, list);
            } else {
                // No rows means a null result, not an exception.
                inboxSortLocal = null;
            }
            return inboxSortLocal;
        } finally {
            // The cursor is closed and the span finished on every path, including the throw above.
            copyWindowedCursor.close();
            if (startChild != null) {
                startChild.finish();
            }
        }
    }
}
