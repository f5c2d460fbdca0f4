/*
 * Executes the profile icon widget DAO's shared statement with executeUpdateDelete inside a Room
 * transaction, returns Unit, and records the work as a Sentry child span when a parent span
 * exists. The steps run in a fixed order: acquire the statement, beginTransaction, execute, then
 * setTransactionSuccessful. endTransaction and span.finish run in an inner finally, and release
 * runs in an outer finally.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.sentry.SpanStatus;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ProfileIconWidgetDaoTransaction implements Callable {
    public final ProfileIconWidgetDaoImpl db;

    public ProfileIconWidgetDaoTransaction(ProfileIconWidgetDaoImpl dao) {
        this.db = dao;
    }

    // Runs the shared statement inside a database transaction, traced as a child span when one is active.
    @Override
    public final Object call() {
        DbTransaction parentSpan = DbTransaction.of(TracingHub.getSpan());
        DbTransaction span;
        if (parentSpan != null) {
            span = parentSpan.startChild("db.sql.room",
                    "de.talrato.profis.partner.core.accountprofiles.datasource.db.ProfileIconWidgetDao");
        } else {
            span = null;
        }
        ProfileIconWidgetDaoImpl dao = this.db;
        SharedSQLiteStatement statementHolder = dao.insertAdapter;
        RoomDatabase database = dao.database;
        // acquire happens before the transaction begins, so release in the outer finally always
        // has a statement to return.
        SupportSQLiteStatement statement = statementHolder.acquire();
        Unit unit;
        try {
            database.beginTransaction();
            try {
                // If this throws, setTransactionSuccessful is skipped, so endTransaction rolls the
                // transaction back and the span finishes without an OK status.
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                if (span != null) {
                    span.setStatus(SpanStatus.OK);
                }
                unit = Unit.INSTANCE;
            } finally {
                // Must run on every path, or the database stays inside an open transaction.
                database.endTransaction();
                if (span != null) {
                    span.finish();
                }
            }
        } finally {
            // Returns the statement to the shared holder so later calls can reuse it, even when
            // beginTransaction itself throws.
            statementHolder.release(statement);
        }
        return unit;
    }
}
