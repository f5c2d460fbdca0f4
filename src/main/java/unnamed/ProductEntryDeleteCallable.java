/*
 * Callable that upserts a list of entries through the DAO's adapters inside one database
 * transaction. A child span named db.sql.room records the work when a current span exists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ProductEntryDeleteCallable implements Callable {
    public final ProfileSwitchDaoImpl dao;
    public final ArrayList entries;

    public ProductEntryDeleteCallable(ProfileSwitchDaoImpl profileSwitchDaoImpl, ArrayList arrayList) {
        this.dao = profileSwitchDaoImpl;
        this.entries = arrayList;
    }

    @Override
    public final Object call() {
        Pj1 b = eE3.d();
        Pj1 db_sql_room = null;
        // When no current span exists, tracing is skipped and db_sql_room stays null.
        if (b != null) {
            db_sql_room = b.z("db.sql.room", "de.talrato.profis.partner.core.accountprofiles.datasource.db.ProductEntryDao");
        }
        ProfileSwitchDaoImpl dao2 = this.dao;
        Database2 database2 = dao2.database;
        database2.c();
        try {
            dao2.profileSwitchAdapters.upsert(this.entries);
            // c(), s() and m() bracket the upsert. The OK status is set only after s(); m() and
            // the span's o() run in finally even when the upsert throws.
            database2.s();
            if (db_sql_room != null) {
                db_sql_room.d(io.sentry.SpanStatus.OK);
            }
            return Unit.INSTANCE;
        } finally {
            database2.m();
            if (db_sql_room != null) {
                db_sql_room.o();
            }
        }
    }
}
