/*
 * Runs a prepared query against the DAO's database and turns at most one result row into a
 * ProfileIconWidgetLocal.
 */
package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class ProfileIconWidgetLoader implements Callable<ProfileIconWidgetLocal> {
    public final RoomSqlQuery $_statement;
    public final ProfileIconWidgetDaoImpl this$0;

    public ProfileIconWidgetLoader(ProfileIconWidgetDaoImpl profileIconWidgetDaoImpl, RoomSqlQuery statement) {
        this.this$0 = profileIconWidgetDaoImpl;
        this.$_statement = statement;
    }

    public final ProfileIconWidgetLocal call() {
        // Tracing is optional: with no parent transaction, span stays null and the query runs
        // untraced.
        DbTransaction parentTransaction = DbTransaction.of(TracingHub.getSpan());
        DbTransaction span = null;
        if (parentTransaction != null) {
            span = parentTransaction.startChild("db.sql.room", "de.talrato.profis.partner.core.accountprofiles.datasource.db.ProfileIconWidgetDao");
        }
        Cursor query = this.this$0.database.query(this.$_statement, null);
        try {
            // Column positions are looked up by name once, before any row is read, so column order
            // in the query does not matter.
            int columnIndex = CursorColumns.getColumnIndexOrThrow(query, "productCode");
            int columnIndex2 = CursorColumns.getColumnIndexOrThrow(query, "profileImageUrl");
            int columnIndex3 = CursorColumns.getColumnIndexOrThrow(query, "showNotificationBadge");
            int columnIndex4 = CursorColumns.getColumnIndexOrThrow(query, "notificationCount");
            Integer notificationCount = null;
            ProfileIconWidgetLocal profileIconWidgetState2 = null;
            // Only the first row is read; an empty result returns null and any further rows are
            // ignored.
            if (query.moveToFirst()) {
                String string = query.getString(columnIndex);
                String string2 = query.getString(columnIndex2);
                int i = query.getInt(columnIndex3);
                boolean z = true;
                // Any nonzero stored value, such as 1 or 2, counts as true for the badge flag.
                if (i == 0) {
                    z = false;
                }
                // A NULL column keeps notificationCount as null rather than reading it through
                // getInt.
                if (!query.isNull(columnIndex4)) {
                    notificationCount = Integer.valueOf(query.getInt(columnIndex4));
                }
                profileIconWidgetState2 = new ProfileIconWidgetLocal(string, string2, z, notificationCount);
            }
            return profileIconWidgetState2;
        } finally {
            // This block runs on success and on exceptions alike: it closes the cursor, ends the
            // span if one exists, then releases the statement.
            query.close();
            if (span != null) {
                span.finish();
            }
            this.$_statement.release();
        }
    }
}
