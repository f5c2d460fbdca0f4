/*
 * Removes archived inbox tiles matching two keys: firstKey binds to parameter 1 and secondKey to
 * parameter 2 of the DAO's shared delete statement, which then runs in a transaction timed by a
 * child Sentry span when a span is active. With no current span, dbTransaction2 stays null and
 * every span call is skipped.
 */
package unnamed;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteInboxArchivedCallable implements Callable {
    public final String firstKey;
    public final String secondKey;
    public final ArchivedInboxTileDaoImpl dao;

    public DeleteInboxArchivedCallable(ArchivedInboxTileDaoImpl archivedInboxTileDaoImpl, String str, String str2) {
        this.dao = archivedInboxTileDaoImpl;
        this.firstKey = str;
        this.secondKey = str2;
    }

    @Override
    public final Object call() {
        Unit unit;
        DbTransaction dbTransaction = SentryHub.currentSpan();
        DbTransaction dbTransaction2 = dbTransaction != null ? dbTransaction.startChild("db.sql.room", "de.talrato.profis.partner.plugin.craftsmen.features.inboxarchived.datasource.database.InboxArchivedDao") : null;
        ArchivedInboxTileDaoImpl archivedInboxTileDaoImpl = this.dao;
        SharedStatementHolder deleteAdapter = archivedInboxTileDaoImpl.deleteAdapter;
        DatabaseHandle database = archivedInboxTileDaoImpl.database;
        TimestampedCount statement = deleteAdapter.acquire();
        statement.bindString(1, this.firstKey);
        statement.bindString(2, this.secondKey);
        // Binding happens before the try, and the statement is released in the outer finally after
        // the transaction has ended, so it returns to the adapter whether or not the delete
        // succeeds.
        try {
            database.beginTransaction();
            try {
                statement.getCount();
                database.setTransactionSuccessful();
                if (dbTransaction2 != null) {
                    dbTransaction2.setStatus(io.sentry.SpanStatus.OK);
                }
                unit = Unit.INSTANCE;
            } finally {
                database.endTransaction();
                if (dbTransaction2 != null) {
                    dbTransaction2.finish();
                }
            }
        } finally {
            deleteAdapter.release(statement);
        }
        return unit;
    }
}
