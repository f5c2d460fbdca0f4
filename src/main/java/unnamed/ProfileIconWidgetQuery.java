/*
 * Runs a Room query through the DAO's database and builds one ProfileIconWidgetLocal per cursor
 * row, inside a child tracing span when a current span exists. The cursor is closed and the span
 * finished in a finally block, whether mapping succeeds or throws. The statement is released only
 * on finalize, so call can run more than once on the same object.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the profile icon widget query and maps each row to a {@link ProfileIconWidgetLocal}.
 */
public final class ProfileIconWidgetQuery implements Callable<List<ProfileIconWidgetLocal>> {
    public final ProfileIconWidgetDaoImpl dao;
    public final RoomSqlQuery statement;

    public ProfileIconWidgetQuery(ProfileIconWidgetDaoImpl profileIconWidgetDaoImpl, RoomSqlQuery roomSqlQuery) {
        this.dao = profileIconWidgetDaoImpl;
        this.statement = roomSqlQuery;
    }

    @Override
    public final List<ProfileIconWidgetLocal> call() {
        DbTransaction dbTransaction;
        // A child span is opened only under an existing span; otherwise tracing is skipped and
        // there is nothing to finish.
        DbTransaction parentSpan = DbTransaction.of(TracingHub.getSpan());
        if (parentSpan != null) {
            dbTransaction = parentSpan.startChild("db.sql.room", "de.talrato.profis.partner.core.accountprofiles.datasource.db.ProfileIconWidgetDao");
        } else {
            dbTransaction = null;
        }
        Cursor cursor = dao.database.query(statement, null);
        try {
            // Column indexes are resolved once before the loop and reused for every row.
            int productCodeIndex = CursorColumns.getColumnIndexOrThrow(cursor, "productCode");
            int profileImageUrlIndex = CursorColumns.getColumnIndexOrThrow(cursor, "profileImageUrl");
            int showNotificationBadgeIndex = CursorColumns.getColumnIndexOrThrow(cursor, "showNotificationBadge");
            int notificationCountIndex = CursorColumns.getColumnIndexOrThrow(cursor, "notificationCount");
            ArrayList<ProfileIconWidgetLocal> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String productCode = cursor.getString(productCodeIndex);
                String profileImageUrl = cursor.getString(profileImageUrlIndex);
                // Any nonzero stored value counts as true: 2 gives true and 0 gives false.
                boolean showNotificationBadge = cursor.getInt(showNotificationBadgeIndex) != 0;
                Integer notificationCount;
                // A NULL count stays null instead of being read as a number.
                if (cursor.isNull(notificationCountIndex)) {
                    notificationCount = null;
                } else {
                    notificationCount = Integer.valueOf(cursor.getInt(notificationCountIndex));
                }
                arrayList.add(new ProfileIconWidgetLocal(productCode, profileImageUrl, showNotificationBadge, notificationCount));
            }
            return arrayList;
        } finally {
            cursor.close();
            if (dbTransaction != null) {
                dbTransaction.finish();
            }
        }
    }

    @Override
    public final void finalize() {
        statement.release();
    }
}
