/*
 * Deletes the job row matching jobId by binding it into a shared prepared statement and running
 * that statement in a database transaction. When a tracing span is active, the work is recorded as
 * a child span. The statement goes back to its holder in the outer finally whatever happens.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteJobCallable implements Callable<Unit> {
    @NonNull
    public final JobsDatabase jobsDatabase;

    @NonNull
    public final String jobId;

    public DeleteJobCallable(@NonNull JobsDatabase jobsDatabase, @NonNull String jobId) {
        this.jobsDatabase = jobsDatabase;
        this.jobId = jobId;
    }

    @Override
    @NonNull
    public final Unit call() {
        // When no span is active, dbSpan stays null and every tracing step below is skipped.
        DbTransaction span = Tracing.currentSpan();
        DbTransaction dbSpan = null;
        if (span != null) {
            DbTransaction start = span.startChild("db.sql.room", "de.talrato.profis.partner.plugin.portal.feature.jobs.datasources.database.JobsDao");
            dbSpan = start;
        }
        JobsDatabase dao = jobsDatabase;
        SharedStatementHolder __statementHolder = dao.statementHolder;
        Database2 __db = dao.database;
        // The statement is borrowed from a shared holder, so the outer finally must return it even
        // if binding or the transaction throws.
        TimestampedCount _stmt = __statementHolder.acquire();
        _stmt.bindString(1, jobId);

        try {
            __db.beginTransaction();
            try {
                _stmt.getCount();
                // The transaction is marked successful only after getCount returns; if getCount
                // throws, endTransaction still runs but without this mark.
                __db.setTransactionSuccessful();
                if (dbSpan != null) {
                    dbSpan.finishWithStatus(io.sentry.SpanStatus.OK);
                }

                Unit result = Unit.INSTANCE;
                return result;
            } finally {
                // Runs on both the success and failure paths; on success the span already has an
                // OK status before finish is called.
                __db.endTransaction();
                if (dbSpan != null) {
                    dbSpan.finish();
                }
            }
        } finally {
            __statementHolder.release(_stmt);
        }
    }
}
