/*
 * Runs the prepared RoomSqlQuery on the DAO's database and maps each cursor row to a local model
 * in an ArrayList. When a current transaction exists, a child span is started before the query and
 * finished after the cursor closes, on success and on failure. The query is released in finalize,
 * not after each call().
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

// Runs a Room query inside a tracing span; kind 0 reads badge counts, otherwise notification statuses.
public final class QueryCallable implements Callable {
    /**
     * The value 0 selects the badge path and any other value selects notification status. It also
     * decides how dao is cast.
     */
    public final int kind;
    /**
     * Cast to BadgeCountDaoImpl or NotificationStatusDaoImpl according to kind, so a mismatched
     * pair throws ClassCastException in call().
     */
    public final Object dao;
    public final RoomSqlQuery query;

    public QueryCallable(Object obj, RoomSqlQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.dao = obj;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        DbTransaction dbTransaction;
        switch (this.kind) {
            case 0:
                // With no current transaction, dbTransaction stays null and every later finish()
                // is skipped.
                DbTransaction transaction = SentryHub.getTransaction();
                if (transaction != null) {
                    dbTransaction = transaction.startChild("db.sql.room", "de.talrato.profis.partner.core.badge.domain.BadgeCountDao");
                } else {
                    dbTransaction = null;
                }
                Cursor cursorCopyWindowedCursor = ((BadgeCountDaoImpl) this.dao).getDatabase().query(this.query, null);
                try {
                    // Column indices are found by name once, before the loop, and each row is then
                    // read by index.
                    int columnIndex = CursorColumns.getColumnIndex(cursorCopyWindowedCursor, "productCode");
                    int columnIndex2 = CursorColumns.getColumnIndex(cursorCopyWindowedCursor, "jobs");
                    int columnIndex3 = CursorColumns.getColumnIndex(cursorCopyWindowedCursor, "chats");
                    // Presizes the list to the row count. An empty result gives an empty list, not
                    // null.
                    ArrayList arrayList2 = new ArrayList(cursorCopyWindowedCursor.getCount());
                    // The cursor starts before the first row, so each row is visited once. For
                    // example, two rows give two BadgeCountLocal entries built from productCode,
                    // jobs and chats.
                    while (cursorCopyWindowedCursor.moveToNext()) {
                        String string = cursorCopyWindowedCursor.getString(columnIndex);
                        int i = cursorCopyWindowedCursor.getInt(columnIndex2);
                        int i2 = cursorCopyWindowedCursor.getInt(columnIndex3);
                        arrayList2.add(new BadgeCountLocal(string, i, i2));
                    }
                    // Closes the cursor and ends the span before returning, in the same order as
                    // the catch block.
                    cursorCopyWindowedCursor.close();
                    if (dbTransaction != null) {
                        dbTransaction.finish();
                    }
                    return arrayList2;
                } catch (Throwable th) {
                    cursorCopyWindowedCursor.close();
                    if (dbTransaction != null) {
                        dbTransaction.finish();
                    }
                    throw th;
                }
            default:
                DbTransaction transaction2 = SentryHub.getTransaction();
                if (transaction2 != null) {
                    dbTransaction = transaction2.startChild("db.sql.room", "de.talrato.profis.partner.plugin.lessons.features.bottomnavigationstatistics.datasources.db.NotificationStatusDao");
                } else {
                    dbTransaction = null;
                }
                // Reaches the database through the database field, not getDatabase().
                Cursor cursorCopyWindowedCursor2 = ((NotificationStatusDaoImpl) this.dao).database.query(this.query, null);
                try {
                    // In each row, stack and displayAs are strings and count is an int. Each row
                    // becomes one NotificationItemLocal2.
                    int columnIndex4 = CursorColumns.getColumnIndex(cursorCopyWindowedCursor2, "stack");
                    int columnIndex5 = CursorColumns.getColumnIndex(cursorCopyWindowedCursor2, "count");
                    int columnIndex6 = CursorColumns.getColumnIndex(cursorCopyWindowedCursor2, "displayAs");
                    ArrayList arrayList3 = new ArrayList(cursorCopyWindowedCursor2.getCount());
                    while (cursorCopyWindowedCursor2.moveToNext()) {
                        arrayList3.add(new NotificationItemLocal2(cursorCopyWindowedCursor2.getString(columnIndex4), cursorCopyWindowedCursor2.getInt(columnIndex5), cursorCopyWindowedCursor2.getString(columnIndex6)));
                    }
                    cursorCopyWindowedCursor2.close();
                    if (dbTransaction != null) {
                        dbTransaction.finish();
                    }
                    return arrayList3;
                } catch (Throwable th2) {
                    cursorCopyWindowedCursor2.close();
                    if (dbTransaction != null) {
                        dbTransaction.finish();
                    }
                    throw th2;
                }
        }
    }

    @Override // java.lang.Object
    public final void finalize() {
        switch (this.kind) {
            case 0:
                this.query.release();
                break;
            default:
                this.query.release();
                break;
        }
    }
}
