/*
 * Runs one shared Room statement from the account settings DAO inside a database transaction. When
 * SpanTracer has a current span, the work is traced as a child span of it. The statement is
 * borrowed from the DAO's shared holder and handed back in the outer finally. The call yields
 * Unit, so Kotlin callers get a plain completion.
 */
package unnamed;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class AccountSettingsTransaction implements Callable {
    public final AccountSettingsDaoImpl dao;

    public AccountSettingsTransaction(AccountSettingsDaoImpl dao) {
        this.dao = dao;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        androidx.room.RoomDatabase database;
        androidx.room.SharedSQLiteStatement sharedStatementHolder;
        DbTransaction dbTransaction;
        // Without an active span no child is created, and every later finish call is skipped.
        DbTransaction currentSpan = SpanTracer.getCurrentSpan();
        if (currentSpan != null) {
            dbTransaction = currentSpan.startChild("db.sql.room", "de.talrato.profis.partner.core.accountprofiles.datasource.db.AccountSettingsDao");
        } else {
            dbTransaction = null;
        }
        database = this.dao.database;
        sharedStatementHolder = this.dao.__insertAdapterOfAccountSettings;
        // Acquired before the transaction opens, so the outer finally returns it to the holder
        // even when beginTransaction throws.
        androidx.sqlite.db.SupportSQLiteStatement acquire = sharedStatementHolder.acquire();
        try {
            database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // Marking success before endTransaction commits the work; if executeUpdateDelete
                // throws, endTransaction runs without it and the work is rolled back.
                database.setTransactionSuccessful();
                if (dbTransaction != null) {
                    // On success the span gets OK here, then the finally block calls finish()
                    // again; on failure only that plain finish() runs.
                    dbTransaction.finish(io.sentry.SpanStatus.OK);
                }
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
                if (dbTransaction != null) {
                    dbTransaction.finish();
                }
            }
        } finally {
            sharedStatementHolder.release(acquire);
        }
    }
}
