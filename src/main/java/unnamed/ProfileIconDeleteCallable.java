package unnamed;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ProfileIconDeleteCallable implements Callable {
    public final ProfileIconWidgetDaoImpl dao;
    public final ProfileIconWidgetState state;

    public ProfileIconDeleteCallable(ProfileIconWidgetDaoImpl profileIconWidgetDaoImpl, ProfileIconWidgetState profileIconWidgetState) {
        this.dao = profileIconWidgetDaoImpl;
        this.state = profileIconWidgetState;
    }

    @Override
    public final Object call() {
        Pj1 b = eE3.d();
        Pj1 db_sql_room = null;
        if (b != null) {
            db_sql_room = b.z("db.sql.room", "de.talrato.profis.partner.core.accountprofiles.datasource.db.ProfileIconWidgetDao");
        }
        ProfileIconWidgetDaoImpl dao2 = this.dao;
        et3 database2 = dao2.database;
        database2.c();
        try {
            dao2.upserter.c(this.state);
            database2.s();
            if (db_sql_room != null) {
                db_sql_room.d(io.sentry.B.OK);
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
