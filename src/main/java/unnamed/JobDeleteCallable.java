/*
 * Runs a shared statement from the jobs database inside a transaction, with the job id bound as
 * its first parameter. When a current span exists, the work is recorded as a child span of it.
 * Once the try starts, the acquired statement goes back to the shared holder on every path, and
 * the call completes with Unit.
 */
package unnamed;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class JobDeleteCallable implements Callable {
    public final JobsDatabase jobsDatabase;
    public final String jobId;

    public JobDeleteCallable(JobsDatabase jobsDatabase, String jobId) {
        this.jobsDatabase = jobsDatabase;
        this.jobId = jobId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Database2 database;
        SharedStatementHolder sharedStatementHolder;
        DbTransaction dbTransaction;
        DbTransaction currentSpan = SpanTracer.getCurrentSpan();
        if (currentSpan != null) {
            dbTransaction = currentSpan.startChild("db.sql.room", "de.talrato.profis.partner.plugin.portal.feature.jobs.datasources.database.JobsDao");
        } else {
            dbTransaction = null;
        }
        database = this.jobsDatabase.database;
        sharedStatementHolder = this.jobsDatabase.__statementExecutionHelper;
        TimestampedCount acquire = sharedStatementHolder.acquire();
        // Parameter indexes start at 1; binding happens before the transaction opens.
        acquire.bindString(1, this.jobId);
        try {
            database.beginTransaction();
            try {
                // Its return value is discarded; success is marked only if this call returns
                // normally.
                acquire.getCount();
                database.setTransactionSuccessful();
                if (dbTransaction != null) {
                    // On success the span is finished with OK, then finished again in the finally
                    // block.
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
