/*
 * Room query callable that reads at most one upload row from the events database and maps it to an
 * UploadItemLocal, or returns null when the cursor has no rows. It opens a child tracing span when
 * a parent span exists, runs the prepared RoomStatement, and resolves ten column indices by name.
 * Afterwards it always closes the cursor, finishes the span and calls d on the statement.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import de.talrato.profis.partner.plugin.events.common.database.EventsDatabase_Impl;

import java.util.concurrent.Callable;

public final class FileUploadQueryCallable implements Callable {
    public final FileUploadDao_Impl dao;
    public final RoomStatement sqlQuery;

    public FileUploadQueryCallable(FileUploadDao_Impl dao, RoomStatement sqlQuery) {
        this.dao = dao;
        this.sqlQuery = sqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Pj1 span = eE3.d();
        // A child span is created only when eE3.d returns a current span. Otherwise the query runs
        // untraced, and the finally block skips o.
        Pj1 childSpan = span != null ? span.z("db.sql.room", "de.talrato.profis.partner.plugin.events.shared.fileupload.datasources.FileUploadDao") : null;
        EventsDatabase_Impl database = this.dao.database;
        Cursor query = DBUtil.query(database, this.sqlQuery, false);
        try {
            // getColumnIndexOrThrow throws if a named column is missing, so a schema mismatch
            // fails before any row is read; the finally block still closes the cursor.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "group_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "mime_type_tag");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "display_name");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "source_uri");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "local_file_uri");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "presign_url");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "worker_uid");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "progress");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "updated_at");
            UploadItemLocal uploadItemLocal = null;
            // Only the first row is read, and any further rows are ignored; an empty result leaves
            // uploadItemLocal null.
            if (query.moveToFirst()) {
                long j = query.getLong(columnIndexOrThrow);
                String string = query.getString(columnIndexOrThrow2);
                String string2 = query.getString(columnIndexOrThrow3);
                String string3 = query.getString(columnIndexOrThrow4);
                // The first four columns are read without null checks, while these six map SQL
                // NULL to a Java null; progress and updated_at become boxed Integer and Long.
                String string4 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                String string5 = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                String string6 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                String string7 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                Integer valueOf = query.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow9));
                Long valueOf2 = query.isNull(columnIndexOrThrow10) ? null : Long.valueOf(query.getLong(columnIndexOrThrow10));
                uploadItemLocal = new UploadItemLocal(j, string, string2, string3, string4, string5, string6, string7, valueOf, valueOf2);
            }
            return uploadItemLocal;
        } finally {
            query.close();
            if (childSpan != null) {
                childSpan.o();
            }
            // Calls d on the statement on every exit, after the cursor is closed and the span is
            // finished, including when reading throws.
            this.sqlQuery.d();
        }
    }
}
