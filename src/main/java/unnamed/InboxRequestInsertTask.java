/*
 * Inserts a list of inbox request tiles in one database transaction and reports the work as a
 * child tracing span when a span is active. The span ends whether or not the insert succeeds.
 */
package unnamed;

import io.sentry.ISpan;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InboxRequestInsertTask implements Callable {
    public final RequestInboxTileDao database;
    public final ArrayList requests;

    public InboxRequestInsertTask(RequestInboxTileDao requestInboxTileDao, ArrayList arrayList) {
        this.database = requestInboxTileDao;
        this.requests = arrayList;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ISpan span = TraceHub.getSpan();
        // Without an active span, no child span is created and every span step is skipped.
        ISpan startChild = span != null ? span.startChild("db.sql.room", "de.talrato.profis.partner.plugin.craftsmen.features.inboxrequests.datasource.database.InboxRequestDao") : null;
        RequestInboxTileDao requestInboxTileDao = this.database;
        Database2 database2 = requestInboxTileDao.database;
        // The whole list goes through a single insert call inside one transaction, so the rows are
        // written as a single unit.
        database2.beginTransaction();
        try {
            requestInboxTileDao.tileAdapter.insert(this.requests);
            // This is reached only if the insert did not throw, so an OK status marks a completed
            // insert. A failed insert leaves the span's status unset.
            database2.setTransactionSuccessful();
            if (startChild != null) {
                startChild.setStatus(io.sentry.SpanStatus.OK);
            }
            return Unit.INSTANCE;
        } finally {
            // The transaction is always ended, and the span finished, even when the insert throws.
            database2.endTransaction();
            if (startChild != null) {
                startChild.finish();
            }
        }
    }
}
