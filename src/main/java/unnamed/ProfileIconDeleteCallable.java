/*
 * Callable that upserts one icon widget record inside a Room transaction and records the work as a
 * Sentry child span named db.sql.room, tagged with the DAO name, when a span is active.
 */
package unnamed;

import androidx.room.RoomDatabase;
import io.sentry.SpanStatus;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ProfileIconDeleteCallable implements Callable {
    public final ProfileIconWidgetDaoImpl dao;
    public final ProfileIconWidgetLocal state;

    public ProfileIconDeleteCallable(ProfileIconWidgetDaoImpl profileIconWidgetDaoImpl, ProfileIconWidgetLocal profileIconWidgetState) {
        this.dao = profileIconWidgetDaoImpl;
        this.state = profileIconWidgetState;
    }

    @Override
    public final Object call() {
        DbTransaction b = DbTransaction.of(TracingHub.getSpan());
        DbTransaction db_sql_room = null;
        // With no active span no child is created, and every later use checks for null.
        if (b != null) {
            db_sql_room = b.startChild("db.sql.room", "de.talrato.profis.partner.core.accountprofiles.datasource.db.ProfileIconWidgetDao");
        }
        ProfileIconWidgetDaoImpl dao2 = this.dao;
        RoomDatabase database2 = dao2.database;
        database2.beginTransaction();
        try {
            dao2.upserter.upsert(this.state);
            // Reached only if upsert did not throw; without it, endTransaction rolls the changes
            // back.
            database2.setTransactionSuccessful();
            if (db_sql_room != null) {
                // The span is marked OK only on success; after an exception it is finished with no
                // status set here.
                db_sql_room.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
        } finally {
            // Runs on both success and failure, so the transaction and the span are always closed.
            database2.endTransaction();
            if (db_sql_room != null) {
                db_sql_room.finish();
            }
        }
    }
}
