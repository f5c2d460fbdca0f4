package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class ProfileIconWidgetLoader implements Callable {
    public final ht3 $_statement;
    public final ProfileIconWidgetDaoImpl this$0;

    public ProfileIconWidgetLoader(ProfileIconWidgetDaoImpl profileIconWidgetDaoImpl, ht3 statement) {
        this.this$0 = profileIconWidgetDaoImpl;
        this.$_statement = statement;
    }

    public final ProfileIconWidgetState call() {
        Pj1 parentTransaction = eE3.d();
        Pj1 span = null;
        if (parentTransaction != null) {
            span = parentTransaction.z("db.sql.room", "de.talrato.profis.partner.core.accountprofiles.datasource.db.ProfileIconWidgetDao");
        }
        Cursor query = Oj0.b(this.this$0.database, this.$_statement, false);
        try {
            int columnIndex = bi0.b(query, "productCode");
            int columnIndex2 = bi0.b(query, "profileImageUrl");
            int columnIndex3 = bi0.b(query, "showNotificationBadge");
            int columnIndex4 = bi0.b(query, "notificationCount");
            Integer notificationCount = null;
            ProfileIconWidgetState profileIconWidgetState2 = null;
            if (query.moveToFirst()) {
                String string = query.getString(columnIndex);
                String string2 = query.getString(columnIndex2);
                int i = query.getInt(columnIndex3);
                boolean z = true;
                if (i == 0) {
                    z = false;
                }
                if (!query.isNull(columnIndex4)) {
                    notificationCount = Integer.valueOf(query.getInt(columnIndex4));
                }
                profileIconWidgetState2 = new ProfileIconWidgetState(string, string2, z, notificationCount);
            }
            return profileIconWidgetState2;
        } finally {
            query.close();
            if (span != null) {
                span.o();
            }
            this.$_statement.d();
        }
    }
}
