/*
 * Deletes the current modified quote row for one id: it opens a child Sentry span under any
 * current span, binds the id into the DAO's shared delete statement, and runs that statement
 * inside a database transaction, returning Unit.
 */
package unnamed;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteCurrentModifiedQuoteCallable implements Callable {
    public final ModifiedQuoteDaoImpl dao;
    public final String id;

    public DeleteCurrentModifiedQuoteCallable(ModifiedQuoteDaoImpl modifiedQuoteDaoImpl, String str) {
        this.dao = modifiedQuoteDaoImpl;
        this.id = str;
    }

    @Override
    public final Object call() {
        Unit unit;
        DbTransaction dbTransaction = SentryHub.currentSpan();
        DbTransaction dbTransaction2 = dbTransaction != null ? dbTransaction.startChild("db.sql.room", "de.talrato.profis.partner.plugin.craftsmen.features.editquote.datasource.database.CurrentModifiedQuoteLocalDao") : null;
        ModifiedQuoteDaoImpl modifiedQuoteDaoImpl = this.dao;
        SharedStatementHolder deleteAdapter = modifiedQuoteDaoImpl.deleteAdapter;
        DatabaseHandle database = modifiedQuoteDaoImpl.database;
        // The acquired statement belongs to deleteAdapter and must be handed back; the outer
        // finally releases it even when the transaction fails.
        TimestampedCount statement = deleteAdapter.acquire();
        statement.bindString(1, this.id);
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
                // If getCount throws, the success mark and OK status are skipped, but the
                // transaction still ends and the span still finishes.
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
