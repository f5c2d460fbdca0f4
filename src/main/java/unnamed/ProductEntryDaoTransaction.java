/*
 * Runs the DAO's shared statement as a Callable and returns Unit. The statement comes from the
 * dao's insertAdapter and is handed back to it in the outer finally, so it is returned even when
 * execution throws. The inner finally makes sure database.m() and the span's o() run after a
 * failure. The OK status is set only after the statement and database.s() complete.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ProductEntryDaoTransaction implements Callable {
    public final ProfileSwitchDaoImpl db;

    public ProductEntryDaoTransaction(ProfileSwitchDaoImpl dao) {
        this.db = dao;
    }

    // Runs the shared statement inside a database transaction, traced as a child span when one is active.
    @Override
    public final Object call() {
        // The span stays null when there is no parent, and every later span call checks for that.
        Pj1 parentSpan = eE3.d();
        Pj1 span;
        if (parentSpan != null) {
            span = parentSpan.z("db.sql.room", "de.talrato.profis.partner.core.accountprofiles.datasource.db.ProductEntryDao");
        } else {
            span = null;
        }
        ProfileSwitchDaoImpl dao = this.db;
        zL3 statementHolder = dao.insertAdapter;
        Database2 database = dao.database;
        // The statement is taken before the try blocks, so the outer finally always has one to
        // hand back.
        SupportSQLiteStatement statement = statementHolder.a();
        Unit unit;
        try {
            database.c();
            try {
                statement.A();
                database.s();
                if (span != null) {
                    span.d(io.sentry.SpanStatus.OK);
                }
                unit = Unit.INSTANCE;
            } finally {
                database.m();
                if (span != null) {
                    span.o();
                }
            }
        } finally {
            // Runs after every outcome, including a throw from database.c().
            statementHolder.c(statement);
        }
        return unit;
    }
}
