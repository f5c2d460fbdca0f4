/*
 * Runs a Room query that loads the stored inbox filter chips, under a child tracing span when one
 * is active. The first row's id and JSON chips column become an InboxChipsLocal, and with no rows
 * the result is null. Once the cursor is open, it is closed and the span is finished even if
 * reading throws.
 */
package unnamed;

import android.database.Cursor;

import java.util.List;
import java.util.concurrent.Callable;

public final class InboxFilterQuery implements Callable<InboxChipsLocal> {
    public final InboxChipsDaoImpl database;
    public final RoomStatement query;

    public InboxFilterQuery(InboxChipsDaoImpl inboxChipsDaoImpl, RoomStatement roomStatement) {
        this.database = inboxChipsDaoImpl;
        this.query = roomStatement;
    }

    @Override // java.util.concurrent.Callable
    public final InboxChipsLocal call() {
        Span parentSpan = CorePluginDataFlow.currentSpan();
        Span span;
        // Without an active parent span no tracing happens, and span stays null, which the finally
        // block checks.
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room",
                    "de.talrato.profis.partner.plugin.craftsmen.features.inboxshared.datasource.database.InboxFilterDao");
        } else {
            span = null;
        }
        Cursor cursor = DatabaseUtilsKt.query(this.database.database, this.query, false);
        InboxChipsLocal result = null;
        try {
            int idIndex = CursorColumns.getColumnIndex(cursor, "id");
            int chipsIndex = CursorColumns.getColumnIndex(cursor, "chips");
            // Only the first row is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                String id = cursor.getString(idIndex);
                String chips = null;
                // A SQL NULL chips column passes null to the JSON converter. If the converter then
                // yields null, the call fails with IllegalStateException instead of building an
                // object without a list.
                if (!cursor.isNull(chipsIndex)) {
                    chips = cursor.getString(chipsIndex);
                }
                List chipList = StringListJson.fromJson(chips);
                if (chipList == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.profis.partner.plugin.craftsmen.features.inboxshared.datasource.domain.ChipLocal>', but it was NULL.");
                }
                result = new InboxChipsLocal(id, chipList);
            }
        } finally {
            cursor.close();
            if (span != null) {
                span.finish();
            }
        }
        return result;
    }

    /**
     * The statement stays held until this callable is finalized, so every call() reuses the same
     * statement.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
